package unnamed;

public final class ComposableLambdas {

    public static ComposableBlock remember(int key, Object block, Composer2 composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
