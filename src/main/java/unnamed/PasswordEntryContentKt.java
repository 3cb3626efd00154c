/*
 * One pass-through: AlmondAccountDialog hands every argument, composer and changed flags included,
 * unchanged to PasskeyErrors.showAccountDialog.
 */
package unnamed;

/** The credential screen's name for PasskeyErrors.showAccountDialog. */
public abstract class PasswordEntryContentKt {
    public static void AlmondAccountDialog(String title, String site, boolean working, ComposableFn content, Composer composer, int changed) {
        PasskeyErrors.showAccountDialog(title, site, working, content, composer, changed);
    }
}
