package unnamed;

/** The activities' base: the real ComponentActivity, which setContent needs. */
public class BaseActivity extends androidx.activity.ComponentActivity {
    // Read and ignored by the dispatchers (AutofillActivity.INITIAL_VALUE, CredentialActivity.*).
    public static final int INITIAL_VALUE = 0;
    public static final int STATE_FLAGS = 0;
}
