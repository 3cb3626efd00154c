package unnamed;

/** The focus owner: which node holds focus now. */
public class FocusController {
    private FocusNode active;

    public FocusNode activeTarget() {
        return active;
    }
}
