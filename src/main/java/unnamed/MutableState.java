package unnamed;

/** The real MutableState under the app's name; ObservableState implements all its names. */
public interface MutableState extends androidx.compose.runtime.MutableState {
}
