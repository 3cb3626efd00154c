package unnamed;

/** Told when focus moves from previous to next (either may be null). */
public interface FocusListener {
    void onFocusChanged(FocusTarget previous, FocusTarget next);
}
