package unnamed;

/** The passphrase change screen (ScreenLambda 3 over the view model's process). */
public final class PassphraseScreen implements LoadState {
    public static final PassphraseScreen INSTANCE = new PassphraseScreen();
}
