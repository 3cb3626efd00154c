package unnamed;

/**
 * Kind 20: loads a typeface request through the TypefaceLoader target. Kind 23: a child of the
 * VGroup target changed, so the group invalidates too.
 */
public final class SelectorCallback implements Lambda2 {
    public final Object target;
    public final byte kind;

    public SelectorCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 20) {
            return ((TypefaceLoader) target).loadTypeface((TypefaceRequest) arg);
        }
        ((VectorNode) target).invalidate();
        return kotlin.Unit.INSTANCE;
    }
}
