package unnamed;

/** Insets sides held in a snapshot state. */
public final class InsetsState {
    public final ObservableState value = StateFactory.createState(new InsetsValues(0, 0, 0, 0));

    public void set(InsetsValues insets) {
        value.setValue(insets);
    }
}
