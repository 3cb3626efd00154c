package unnamed;

/** The window as the frame of reference for bounds. */
public final class WindowFrame {
    public static final WindowFrame INSTANCE = new WindowFrame();
}
