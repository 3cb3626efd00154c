/*
 * Modifier node that keeps its element's current inputs in public fields. Each update call
 * overwrites all eight fields together and keeps no previous values, so readers see only the
 * latest inputs.
 */
package unnamed;

/** The node of NodeElement3: it keeps the element's inputs, set on create and on every update. */
public final class NodeElement3Node extends ModifierNode {
    public FlingBehavior shape;
    public Brush brush;
    public boolean enabled;
    public InteractionSource interactionSource;
    public Callback colors;
    public Indication indication;
    public boolean selected;
    public ClickListener clickListener;

    /**
     * The parameter order differs from the field order: clickListener comes first and enabled
     * last. Callers must match this order, because several parameters could be confused when
     * passed positionally.
     */
    public final void update(ClickListener clickListener, InteractionSource interactionSource, Callback colors, Brush brush,
            FlingBehavior shape, Indication indication, boolean selected, boolean enabled) {
        this.clickListener = clickListener;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.brush = brush;
        this.shape = shape;
        this.indication = indication;
        this.selected = selected;
        this.enabled = enabled;
    }
}
