package unnamed;

public final class LayoutNodeInfo implements Defaults3 {
    public static final CompositionLocal FACTORY = CompositionLocal.LAYOUT_NODE;
    /** The app's copy of the modifier chain; the real node keeps its own. */
    public NodeChain nodes;

    /** A node made outside composition (a local's default); no id is kept. */
    public LayoutNodeInfo(int id) {
    }

    // The app's copy of the node's own state (the real node keeps its own).
    public LayoutNodeInfo parent;
    /** The composition-local map last set. */
    public PersistentBuilder owner;
    public LayoutDirectionKind layoutDirection;
    public android.view.View hostView;
    public Modifier modifier;
    public MeasurePolicy measurePolicy;
    public NodeDensity density;
    public LayoutOwner layoutOwner;
    public boolean measurePending;
    public boolean layoutPending;
    public final Delegates layoutState = new Delegates();

    /** The node's measure and layout passes; only the lookahead one is kept. */
    public static final class Delegates {
        public LayoutNodeLayoutDelegate layoutDelegate;
    }

    public LayoutNodeInfo getParent() {
        return parent;
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public void setMeasurePolicy(MeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
        invalidateMeasure();
    }

    public void setDensity(NodeDensity density) {
        this.density = density;
    }

    public void setLayoutOwner(LayoutOwner layoutOwner) {
        this.layoutOwner = layoutOwner;
    }

    public void invalidateMeasure() {
        measurePending = true;
    }

    public void requestLayout() {
        layoutPending = true;
    }

    /** The node draws in its host view's layer. */
    public void invalidateLayer() {
        if (hostView != null) {
            hostView.invalidate();
        }
    }
}
