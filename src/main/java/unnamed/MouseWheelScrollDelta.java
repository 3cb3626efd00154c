/*
 * Pairs a packed scroll offset with the time it occurred, and lets two such deltas combine into
 * one.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long timeMillis;
    public final long value;

    public MouseWheelScrollDelta(long value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }

    /**
     * Adds both offsets with OffsetMath.plus and keeps the later timestamp, so merging deltas
     * stamped 100 and 120 gives one stamped 120.
     */
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta mouseWheelScrollDelta) {
        return new MouseWheelScrollDelta(OffsetMath.plus(this.value, mouseWheelScrollDelta.value), Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MouseWheelScrollDelta) {
            MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
            // Offsets are compared through OffsetMath.areEqual rather than by raw long equality.
            if (OffsetMath.areEqual(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.value) * 31;
        long time = this.timeMillis;
        // The final 1237 is Boolean.hashCode(false), matching the fixed
        // shouldApplyImmediately=false that toString reports.
        return (Long.hashCode(time) + hashCode) * 31 + 1237;
    }

    public final String toString() {
        return "MouseWheelScrollDelta(value=" + OffsetMath.describe(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=false)";
    }
}
