package unnamed;

/**
 * A text field's selection while a handle is dragged: the value, the handle, the drag position,
 * the layout, and the mapping from original to shown offsets.
 */
public class ActiveRequest {
    public final MutableState draggingHandle = StateFactory.createState(null);
    public LayoutState layoutState;
    public OffsetMapping offsetMapping;
    public EditingValue value;
    public PackedOffset position;
    /** While a request waits, where its answer goes; answering clears it. */
    public boolean active = true;
    public ResultSink sink;
    /** The gesture state a selectable's drag reads. */
    public Object state;

    public PackedOffset dragPosition() {
        return position;
    }

    public StyledText visibleText() {
        LayoutState state = layoutState;
        return state == null ? null : state.delegate.text;
    }

    public EditingValue currentValue() {
        return value;
    }

    public boolean isActive() {
        return active;
    }

    public void resume(Object value) {
        ResultSink target = sink;
        sink = null;
        if (target != null) {
            target.resume(value);
        }
    }

    public void cancel() {
        ResultSink target = sink;
        sink = null;
        if (target != null) {
            target.cancel(null);
        }
    }

    public void finish() {
        active = false;
        sink = null;
    }

    public interface OffsetMapping {
        int toTransformed(int offset);
    }
}
