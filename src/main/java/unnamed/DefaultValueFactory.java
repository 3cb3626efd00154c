package unnamed;

import kotlin.jvm.functions.Function0;

/** Default of SurfaceStyles.styleProvider (kind 5): the default shapes. */
public final class DefaultValueFactory implements Function0 {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ShapePalette();
    }
}
