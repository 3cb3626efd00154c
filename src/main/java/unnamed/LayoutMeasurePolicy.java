/*
 * Measure policies selected by a kind byte, one shared instance per kind, each reporting a size
 * and a placement block to scope.layout with the shared EmptyLineMap. Kinds 0 and 4 measure every
 * child with the incoming constraints and take the largest width and height. Kind 1 measures
 * children but sizes itself to the constraint maxima. Kinds 2, 3 and 5 measure no children: 2
 * takes the minima, 3 the maxima, and 5 takes each maximum only on a bounded axis.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    /**
     * Values 0 to 5 match the constants below; any other value behaves like 5.
     */
    public final byte kind;
    public static final LayoutMeasurePolicy BoxLayout = new LayoutMeasurePolicy((byte) 0);
    public static final LayoutMeasurePolicy ColumnLayout = new LayoutMeasurePolicy((byte) 1);
    public static final LayoutMeasurePolicy ConstrainedLayout = new LayoutMeasurePolicy((byte) 2);
    public static final LayoutMeasurePolicy StackLayout = new LayoutMeasurePolicy((byte) 3);
    /**
     * A placement block, not a measure policy; kind 3 hands it to scope.layout.
     */
    public static final FixedPlacement FixedLayout = new FixedPlacement((byte) 0);
    public static final LayoutMeasurePolicy RowLayout = new LayoutMeasurePolicy((byte) 4);
    public static final LayoutMeasurePolicy FillLayout = new LayoutMeasurePolicy((byte) 5);

    public LayoutMeasurePolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        byte kind = this.kind;
        EmptyLineMap lines = EmptyLineMap.INSTANCE;
        // Serves as the loop counter in kind 4 and, still 0, as the unbounded height in the
        // default branch.
        int index = 0;
        switch (kind) {
            case 0: {
                // Sized to the largest child; a single child is placed on its own.
                int size = measurables.size();
                MeasureResult result;
                // Zero children gives a 0 by 0 layout with NoPlacement.
                if (size != 0) {
                    if (size != 1) {
                        ArrayList placeables = new ArrayList<>(measurables.size());
                        int count = measurables.size();
                        int width = 0;
                        int height = 0;
                        // Every child gets the same constraints, and the two axes are maximised
                        // separately. For example, children of 30x10 and 20x40 give a 30x40
                        // layout.
                        for (int position = 0; position < count; position++) {
                            Placeable placeable = ((Measurable) measurables.get(position)).measure(constraints);
                            width = Math.max(width, placeable.width);
                            height = Math.max(height, placeable.height);
                            placeables.add(placeable);
                        }
                        result = scope.layout(width, height, lines, new MultiPlacement(placeables, (byte) 0));
                    } else {
                        Placeable placeable = ((Measurable) measurables.get(0)).measure(constraints);
                        result = scope.layout(placeable.width, placeable.height, lines, new SinglePlacement(placeable, (byte) 0));
                    }
                } else {
                    result = scope.layout(0, 0, lines, NoPlacement.INSTANCE);
                }
                return result;
            }
            case 1: {
                ArrayList placeables = new ArrayList<>(measurables.size());
                int count = measurables.size();
                for (int position = 0; position < count; position++) {
                    placeables.add(((Measurable) measurables.get(position)).measure(constraints));
                }
                // Measured sizes are ignored here: the layout takes the maximum width and height
                // of the constraints and passes the list to ListDispatch kind 0.
                return scope.layout(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), lines, new ListDispatch(placeables, (byte) 0));
            }
            case 2:
                return scope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), lines, new PlacementAction((byte) 16));
            case 3:
                return scope.layout(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), lines, FixedLayout);
            case 4: {
                ArrayList placeables = new ArrayList<>(measurables.size());
                int count = measurables.size();
                int width = 0;
                int height = 0;
                for (; index < count; index++) {
                    Placeable placeable = ((Measurable) measurables.get(index)).measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                // Sized like kind 0, but a list is always built, even for zero or one child, and
                // placed through ListDispatch kind 2. An empty list gives 0 by 0.
                return scope.layout(width, height, lines, new ListDispatch(placeables, (byte) 2));
            }
            default:
                // Each axis takes its maximum only when bounded and 0 otherwise. For example, a
                // bounded width of 300 with an unbounded height gives 300 by 0.
                return scope.layout(ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : 0,
                        ConstraintsUtil.hasBoundedHeight(constraints) ? ConstraintsUtil.maxHeight(constraints) : index, lines, new LayoutAction((byte) 6));
        }
    }
}
