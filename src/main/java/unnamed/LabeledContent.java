/*
 * Captures the arguments of one passwordEntryScreen call so composition can run it later as a
 * two-argument action.
 */
package unnamed;

/**
 * Stores the arguments and forwards all of them to ScreenHelpers.passwordEntryScreen with the composer given to h. The changed
 * argument is read but not used.
 */
public final class LabeledContent implements BinaryAction {
    public final PasswordFormViewModel style;
    public final String label;
    public final Lambda2 leadingIcon;
    public final Lambda2 trailingIcon;
    public final Action onAction;
    public final Action onLongAction;
    public final boolean enabled;
    public final BinaryAction content;
    public final int flags;
    /**
     * level is stored as a short, so only the low 16 bits of the int given to the constructor
     * survive. For example, 65537 is kept as 1, and invoke widens that back to an int.
     */
    public final short level;

    public LabeledContent(PasswordFormViewModel style, String label, Lambda2 leadingIcon, Lambda2 trailingIcon, Action onAction, Action onLongAction, boolean enabled, BinaryAction content, int flags, int level) {
        this.style = style;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onAction = onAction;
        this.onLongAction = onLongAction;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.level = (short)level;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg must be an Integer. The Integer is unboxed
        // even though its value is dropped, so other types fail with ClassCastException before the
        // screen is called.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();

        PasswordFormViewModel passwordFormViewModel = style;
        String label = this.label;
        Lambda2 leadingIcon = this.leadingIcon;
        Lambda2 trailingIcon = this.trailingIcon;
        Action onAction = this.onAction;
        Action onLongAction = this.onLongAction;
        boolean enabled = this.enabled;
        BinaryAction content = this.content;
        int level = this.level;
        // The low bit is always set before Composition_jvmKt.updateChangedFlags, whatever flags holds; for example, flags 6 passes
        // 7.
        int i = Composition_jvmKt.updateChangedFlags(this.flags | 1);
        ScreenHelpers.passwordEntryScreen(passwordFormViewModel, label, leadingIcon, trailingIcon, onAction, onLongAction, enabled, content, composer, i, level);
        // The result carries no data: callers get UnitObject.INSTANCE whatever the screen
        // composed.
        return UnitObject.INSTANCE;
    }
}
