package unnamed;

public final class ComposeUtil {

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    /** A device's name as the screens show it inside a sentence. */
    public static String displayName(String name) {
        return name.length() == 0 ? "The device without a name" : Quoting.quote(name);
    }
}
