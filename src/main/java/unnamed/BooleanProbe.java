/*
 * Tells whether a scroll position can still move. Type 0 asks whether value is below maxValue, and
 * any other type asks whether value is above zero.
 */
package unnamed;

public final class BooleanProbe implements Action {
    public final byte type;
    public final ScrollPositionState state;

    public BooleanProbe(ScrollPositionState state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        boolean result = false;
        ScrollPositionState state = this.state;
        // Example: with value 3 and maxValue 3, type 0 gives false and any other type gives true.
        switch (type) {
            case 0:
                if (state.value.getIntValue() < state.maxValue.getIntValue()) {
                    result = true;
                }
                break;
            default:
                if (state.value.getIntValue() > 0) {
                    result = true;
                }
                break;
        }
        return result;
    }
}
