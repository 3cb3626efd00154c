package unnamed;

public interface ModifierMeasureScope {
    /** layout(width, height, alignment lines, placement); the scope is a MeasureScope. */
    default LayoutResult h0(int width, int height, java.util.Map lines, Lambda2 placement) {
        return ((MeasureScope) this).layout(width, height, lines, placement);
    }
}
