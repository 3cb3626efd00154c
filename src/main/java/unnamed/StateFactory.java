package unnamed;

public class StateFactory {
    /** The View.IMPORTANT_FOR_AUTOFILL_* mode CompatHelper sets. */
    public int importantForAutofill;

    public void setImportantForAutofill(int mode) {
        importantForAutofill = mode;
    }

    /** The host view's key listener; the real host view moves focus on keys itself, so none is handled here. */
    public static Object handleKeyEvent(StateFactory view, android.view.KeyEvent event) {
        return Boolean.FALSE;
    }

    public static ObservableState createState(Object value) {
        return SnapshotStates.mutableStateOf(value);
    }
}
