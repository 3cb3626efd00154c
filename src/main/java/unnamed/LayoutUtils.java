package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Layout helpers. */
public final class LayoutUtils {
    /** The entries to place under constraints, in order; null when there is no list. */
    public static ArrayList collectPlacements(List entries, long constraints) {
        return entries == null ? null : new ArrayList(entries);
    }

    /** A rectangle at a packed offset with a packed float size. */
    public static BoundsRect rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new BoundsRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    public static BoundsRect boundsIn(PositionedElement element, WindowFrame frame) {
        return element.boundsIn(frame);
    }

    public static ModifierNode popOrNull(NodeStack stack) {
        return stack == null || stack.size == 0 ? null : stack.pop();
    }
}
