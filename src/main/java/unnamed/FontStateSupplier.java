package unnamed;

/**
 * Both kinds behave the same: they throw when resolver.z is null and otherwise return cw1.a.
 */
public final class FontStateSupplier implements ActionCallback {
    public final byte kind;
    public final pa0 resolver;

    public FontStateSupplier(pa0 resolver, byte kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Object a() {
        cw1 unit = cw1.a;
        if (this.kind != 0) {
            pa0 resolver = this.resolver;
            if (resolver.z == null) {
                throw i3.v("Font resolution state is not set.");
            }
            return unit;
        }

        pa0 resolver2 = this.resolver;
        if (resolver2.z == null) {
            throw i3.v("Font resolution state is not set.");
        }
        return unit;
    }
}
