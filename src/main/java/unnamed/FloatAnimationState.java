/*
 * Holds a float animation for a transition host. The visible value lives in a snapshot mutable
 * state seeded with the initial value, start and end hold the range, and a TargetAnimation built
 * from the spec with the float converter describes the motion between them.
 */
package unnamed;

public final class FloatAnimationState implements ValueState {
    public final TransitionHost owner;
    public Float end;
    public TargetAnimation animation;
    public final MutableState state;
    public long startTime;
    public boolean finished;
    public Float start;
    public boolean running;

    public FloatAnimationState(TransitionHost host, Float initialValue, Float targetValue, AnimationSpec spec) {
        this.owner = host;
        this.start = initialValue;
        this.end = targetValue;
        this.state = SnapshotStates.mutableStateOf(initialValue);
        this.animation = new TargetAnimation(spec, Icons.FLOAT_CONVERTER, initialValue, targetValue, null);
    }

    @Override // unnamed.ValueState
    public final Object getValue() {
        return this.state.getValue();
    }
}
