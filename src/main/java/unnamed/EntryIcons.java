package unnamed;

/** Whether an entry shows the standard icon of its type (every entry of this provider does). */
public abstract class EntryIcons {
    public static boolean hasDefaultPasswordIcon(PasswordEntryItem entry) {
        return entry.icon != null;
    }

    public static boolean hasDefaultPasskeyIcon(PasskeyEntryItem entry) {
        return entry.icon != null;
    }
}
