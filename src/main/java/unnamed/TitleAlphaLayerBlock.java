package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** The top bar title's layer block (kind 0): its alpha from the given provider. */
public final class TitleAlphaLayerBlock implements Lambda2 {
    public final Action alpha;
    public final byte kind;

    public TitleAlphaLayerBlock(Action alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(((Number) alpha.invoke()).floatValue());
        return UnitObject.INSTANCE;
    }
}
