package unnamed;

/**
 * One BinaryAction covers three call sites. kind is fixed by the constructor used and picks which target h
 * invokes.
 */
public final class ScreenContentLambda implements BinaryAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 passes its arguments to ScreenHelpers.emptyScreenContent in the order first, second, third, fourth.
     */
    public ScreenContentLambda(ScreenContentArgument first, Lambda2 second, Action third, Action fourth, int changedFlags) {
        this.kind = (byte) 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitObject result = UnitObject.INSTANCE;
        byte kind = this.kind;
        int flags = this.changedFlags;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;

        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                ScreenHelpers.emptyScreenContent((ScreenContentArgument) first, (Lambda2) second, (Action) third, (Action) fourth, composer, Composition_jvmKt.updateChangedFlags(flags | 1));
                break;
            case 1:
                // Kind 1 passes fourth before third, and it ORs bit 0 into Composition_jvmKt.updateChangedFlags's result rather
                // than into its argument as kinds 0 and 2 do.
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();

                ((ScopedSlot) first).content((ContentSlotInput) second, (UnreadContentValue) fourth, (Action) third, composer2, Composition_jvmKt.updateChangedFlags(flags) | 1);
                break;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();

                ComposeRuntimeShortcuts.lifecycleDisposableEffect((Boolean) first, (LifecycleEffectKey) third, (LifecycleOwner) fourth, (Lambda2) second, composer3, Composition_jvmKt.updateChangedFlags(flags | 1));
                break;
        }

        return result;
    }

    /**
     * Kind 1 stores the UnreadContentValue in fourth and the Action in third, and h reads them back under those
     * names.
     */
    public ScreenContentLambda(ScopedSlot first, ContentSlotInput second, UnreadContentValue fourth, Action third, int changedFlags) {
        this.kind = (byte) 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 stores the Lambda2 in second and the LifecycleEffectKey in third, matching the ComposeRuntimeShortcuts.lifecycleDisposableEffect call in h.
     */
    public ScreenContentLambda(Boolean first, LifecycleEffectKey third, LifecycleOwner fourth, Lambda2 second, int changedFlags) {
        this.kind = (byte) 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changedFlags = changedFlags;
    }
}
