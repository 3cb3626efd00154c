package unnamed;

/** The activities' base: the real ComponentActivity, which setContent needs. */
public class BaseActivity extends androidx.activity.ComponentActivity {
}
