/*
 * Measure policies chosen by kind: kind 0, exposed as UNDEFINED, sizes itself around its children,
 * while any other kind throws when asked to measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasureBlocks extends ErrorMeasurePolicy {
    public static final MeasureBlocks UNDEFINED = new MeasureBlocks("Undefined intrinsics block and it is required", (byte) 0);
    public final byte kind;

    public MeasureBlocks(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        switch (this.kind) {
            case 0:
                // With no children the layout takes the minimum constraint size. One child is
                // measured and the layout takes its size, clamped to the constraints. Several
                // children are all measured with the same constraints, and the layout takes the
                // largest width and largest height, each clamped; for example, 40x10 and 20x30
                // give 40x30.
                int size = list.size();
                EmptyMap noAlignmentLines = EmptyMap.INSTANCE;
                if (size == 0) {
                    return scope.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), noAlignmentLines, new NoArgDispatch((byte) 19));
                }
                if (size != 1) {
                    ArrayList placeables = new ArrayList(list.size());
                    int size2 = list.size();
                    int maxWidth = 0;
                    int maxHeight = 0;
                    for (int i = 0; i < size2; i++) {
                        Placeable placeable = ((Measurable) list.get(i)).measure(constraints);
                        maxWidth = Math.max(placeable.width, maxWidth);
                        maxHeight = Math.max(placeable.height, maxHeight);
                        placeables.add(placeable);
                    }
                    return scope.layout(Constraints.constrainWidth(maxWidth, constraints), Constraints.constrainHeight(maxHeight, constraints), noAlignmentLines, new ListDispatch(placeables, (byte) 1));
                }
                Placeable single = ((Measurable) list.get(0)).measure(constraints);
                return scope.layout(Constraints.constrainWidth(single.width, constraints), Constraints.constrainHeight(single.height, constraints), noAlignmentLines, new SingleDispatch(single, (byte) 6));
            default:
                throw new IllegalStateException("Undefined measure and it is required".toString());
        }
    }
}
