package unnamed;

public final class ComposableLambdas {
    /** The screens' copy-to-clipboard function (a Function1 of the text); static, it changes only with the manager. */
    public static final LocalKey copyToClipboard = new LocalKey((kotlin.jvm.functions.Function0) () -> null, (byte) 1);

    public static ComposableBlock remember(int key, Object block, Composer composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    public static void provideCopyToClipboard(Lambda2 copy, ComposableBlock content, Composer composer, int changed) {
        provideLocal(copyToClipboard.provides(copy), content, composer, changed);
    }

    /** CompositionLocalProvider of one value. */
    public static void provideLocal(LocalBinding value, ComposableBlock content, Composer composer, int changed) {
        LocalKey.provide(new LocalBinding[]{value}, content, composer, changed);
    }
}
