package unnamed;

public interface ModifierMeasureScope {
    /** layout(width, height, alignment lines, placement); the scope is a MeasureScope. */
    default LayoutResult h0(int width, int height, java.util.Map lines, PlacementBlock placement) {
        return ((MeasureScope) this).layout(width, height, lines, placement);
    }
}
