/*
 * Wraps a FontResolutionHolder as an Action that acts as a guard when it runs, failing when font
 * resolution has not been set up rather than producing a value.
 */
package unnamed;

/**
 * Both kinds behave the same: they throw when resolver.z is null and otherwise return UnitObject.INSTANCE.
 */
public final class FontStateSupplier implements Action {
    public final byte kind;
    public final FontResolutionHolder resolver;

    public FontStateSupplier(FontResolutionHolder resolver, byte kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {
        UnitObject unit = UnitObject.INSTANCE;
        if (this.kind != 0) {
            FontResolutionHolder resolver = this.resolver;
            // resolutionState is read on every call, not cached, so a holder whose state is set
            // after construction passes later calls.
            if (resolver.resolutionState == null) {
                throw Strings.illegalState("Font resolution state is not set.");
            }
            return unit;
        }

        FontResolutionHolder resolver2 = this.resolver;
        if (resolver2.resolutionState == null) {
            throw Strings.illegalState("Font resolution state is not set.");
        }
        return unit;
    }
}
