package unnamed;

/** The credential screen's name for PasskeyErrors.showAccountDialog. */
public abstract class PasswordEntryContentKt {
    public static void AlmondAccountDialog(String title, String site, boolean working, ContentBlock content, UiComposer composer, int changed) {
        PasskeyErrors.showAccountDialog(title, site, working, content, composer, changed);
    }
}
