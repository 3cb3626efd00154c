package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** The top bar title's layer block (kind 0): its alpha from the given provider. */
public final class ka implements PlacementBlock {
    public final g70 alpha;
    public final byte kind;

    public ka(g70 alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(((Number) alpha.invoke()).floatValue());
        return cw1.a;
    }
}
