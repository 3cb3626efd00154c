/*
 * Defers one passwordForm call with a captured view model, content, action and change flags, and
 * replays it when invoked with a composer.
 */
package unnamed;

public final class WrappedContent implements BinaryAction {
    public final byte kind;
    public final PasswordFormViewModel modifier;
    public final BinaryAction content;
    public final Action action;
    public final int changedFlags;

    public WrappedContent(PasswordFormViewModel modifier, BinaryAction content, Action action, int changedFlags,
            byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changedFlags = this.changedFlags;
        Action action = this.action;
        BinaryAction content = this.content;
        PasswordFormViewModel modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int flags = changedFlags | 1;
        // Both kind branches make the same call; for changedFlags 6 the flags are 7 before
        // normalize.
        switch (kind) {
            case 0:
                PasswordFormUtilsKt.passwordForm(modifier, content, action, composer, IntUtils.normalize(flags));
                return unit;
            default:
                PasswordFormUtilsKt.passwordForm(modifier, content, action, composer, IntUtils.normalize(flags));
                return unit;
        }
    }
}
