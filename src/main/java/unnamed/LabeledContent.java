package unnamed;

/**
 * Stores the arguments and forwards all of them to nf0.a with the composer given to h. The changed
 * argument is read but not used.
 */
public final class LabeledContent implements v70 {
    public final PasswordFormViewModel style;
    public final String label;
    public final r70 leadingIcon;
    public final r70 trailingIcon;
    public final g70 onAction;
    public final g70 onLongAction;
    public final boolean enabled;
    public final v70 content;
    public final int flags;
    public final short level;

    public LabeledContent(PasswordFormViewModel style, String label, r70 leadingIcon, r70 trailingIcon, g70 onAction, g70 onLongAction, boolean enabled, v70 content, int flags, int level) {
        this.style = style;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onAction = onAction;
        this.onLongAction = onLongAction;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        // Narrowed to short, so values outside -32768..32767 wrap. For example, 40000 becomes
        // -25536.
        this.level = (short)level;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        n80 composer = (n80)composerArg;
        ((Integer)changedArg).intValue();

        PasswordFormViewModel passwordFormViewModel = style;
        String label = this.label;
        r70 leadingIcon = this.leadingIcon;
        r70 trailingIcon = this.trailingIcon;
        g70 onAction = this.onAction;
        g70 onLongAction = this.onLongAction;
        boolean enabled = this.enabled;
        v70 content = this.content;
        int level = this.level;
        // The low bit is always set before mp.W, whatever flags holds; for example, flags 6 passes
        // 7.
        int i = mp.W(this.flags | 1);
        nf0.a(passwordFormViewModel, label, leadingIcon, trailingIcon, onAction, onLongAction, enabled, content, composer, i, level);
        return cw1.a;
    }
}
