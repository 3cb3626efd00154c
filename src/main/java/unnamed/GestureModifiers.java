package unnamed;

/** The drag-gesture modifier of a selectable request. */
public final class GestureModifiers {
    // The selection copy that calls this is reached by no screen; no gesture is wired here.
    public static AnyModifier create(Object onStart, Object state, RequestLambda onDrag, SelectLambda onSelect, ConsumeLambda onEnd) {
        return ComposeDefaults.emptyModifier;
    }
}
