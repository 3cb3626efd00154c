package unnamed;

/** Names ScreenLambda calls Dialogs' composables by. */
public abstract class Forms extends DialogsAliases {
    public static final void progress(String text, Composer composer, int changed) {
        Dialogs.TitleLabel(text, composer, changed);
    }
}
