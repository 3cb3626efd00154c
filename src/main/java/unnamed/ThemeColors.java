package unnamed;

/** The app's colours under PasskeyErrors' name; the statics are Colors2's. */
public abstract class ThemeColors extends Colors2 {
}
