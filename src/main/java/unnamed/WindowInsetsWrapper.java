package unnamed;

/** The insets object a PlatformInsetsImpl belongs to. */
public class WindowInsetsWrapper {
}
