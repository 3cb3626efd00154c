package unnamed;

/** updateChangedFlags under its short name. */
public final class ScreenShortcuts {
    public static int updateChangedFlags(int flags) {
        return Composition_jvmKt.updateChangedFlags(flags);
    }

    /** The file import's delete button, which confirms the deletion. */
    public static void importDeleteButton(Action onClick, Composer composer, int changed) {
        Dialogs.primaryButton("Delete", false, onClick, composer, changed, 2);
    }

    /** ProvideContentColorTextStyle. */
    public static void provideContentColorTextStyle(long color, TopBarTextStyle style, Object content, Composer composer, int changed) {
        ViewSupport.provideContentStyle(color, style, content, composer, changed);
    }
}
