package unnamed;

import kotlin.jvm.functions.Function1;

/** A node that draws its child in a layer set up by layerBlock. */
public final class LayerNode {
    public Function1 layerBlock;
}
