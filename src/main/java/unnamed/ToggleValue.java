package unnamed;

/** A focus-like state the toggle watches. */
public interface ToggleValue {
    boolean isOn();
}
