/*
 * Supplies a default layer block that does nothing and returns Unit.
 */
package unnamed;

public final class PlacementDefaults {
    public static final LayerBlock DEFAULT_LAYER = new LayerBlock() {
        @Override
        public Object invoke(Object scope) {
            return kotlin.Unit.INSTANCE;
        }
    };
}
