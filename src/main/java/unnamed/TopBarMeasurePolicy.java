package unnamed;

import java.util.List;

/**
 * The top bar's layout of its three children, in their fixed order: the navigation icon at the
 * start, the actions at the end, the title between them; all centred in the bar's height.
 */
public final class TopBarMeasurePolicy implements MeasurePolicy {
    public final TitleArrangement titleArrangement;
    public final float height;

    public TopBarMeasurePolicy(TitleArrangement titleArrangement, float height) {
        this.titleArrangement = titleArrangement;
        this.height = height;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // 10 keeps both maxima and lets each child be as small as it likes.
        long loose = ConstraintOps.a(constraints, 0, 0, 0, 0, 10);
        Placeable navigation = ((Measurable) measurables.get(0)).measure(loose);
        Placeable actions = ((Measurable) measurables.get(2)).measure(loose);
        int maxWidth = ConstraintOps.maxWidth(constraints);
        int titleWidth = Math.max(0, maxWidth - navigation.width - actions.width);
        Placeable title = ((Measurable) measurables.get(1)).measure(ConstraintOps.a(constraints, 0, titleWidth, 0, 0, 8));
        int barHeight = ConstraintOps.constrainHeight(scope.roundToPx(height), constraints);
        kotlin.jvm.functions.Function1 place = placement -> {
            Placement.placeRelative((Placement) placement, navigation, 0, (barHeight - navigation.height) / 2);
            Placement.placeRelative((Placement) placement, title, navigation.width, (barHeight - title.height) / 2);
            Placement.placeRelative((Placement) placement, actions, maxWidth - actions.width, (barHeight - actions.height) / 2);
            return UnitObject.INSTANCE;
        };
        return scope.layout(maxWidth, barHeight, Placement.INSTANCE, place);
    }
}
