package unnamed;

import kotlin.jvm.functions.Function1;

/** The modifier node that draws its child in a layer set up by layerBlock. */
public final class LayerModifierNode {
    public Function1 layerBlock;
}
