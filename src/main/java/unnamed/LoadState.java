package unnamed;

/** A screen of the main activity; the view model keeps them in a back stack. */
public interface LoadState {
}
