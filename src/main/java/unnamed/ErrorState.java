package unnamed;

/** An import preview's state; error is the text of a preview that failed. */
public class ErrorState {
    public final String error;

    public ErrorState(String error) {
        this.error = error;
    }
}
