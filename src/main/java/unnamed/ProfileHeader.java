package unnamed;

/** PasskeyErrors' name for Dialogs.ProfileHeader (the content in the padded gradient box). */
public abstract class ProfileHeader {
    public static void show(ComposableSlot content, Composer composer, int changed) {
        Dialogs.ProfileHeader(content, composer, changed);
    }
}
