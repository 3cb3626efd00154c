package unnamed;

public final class ComposeUtil {

    public static ComposableBlock composableLambda(int key, Object block, Composer2 composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
