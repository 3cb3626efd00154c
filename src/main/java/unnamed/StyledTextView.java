package unnamed;

/** The framework TextView under CompatHelper's name. */
public class StyledTextView extends android.widget.TextView {
    public StyledTextView(android.content.Context context) {
        super(context);
    }
}
