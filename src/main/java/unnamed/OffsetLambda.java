package unnamed;

/** Kind 0: the animated value, read when the offset is needed. */
public final class OffsetLambda implements Action {
    public final AnimatedValue animated;
    public final byte kind;

    public OffsetLambda(AnimatedValue animated, byte kind) {
        this.animated = animated;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return animated.getValue();
    }
}
