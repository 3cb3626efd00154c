/*
 * When invoked with a Composer, it reapplies a packed value and a text style around stored
 * content. Kind 0 hands the content to StyleProviders.provideStyle. Any other kind casts it to
 * ComposableContent and hands it to ViewSupport.provideContentStyle.
 */
package unnamed;

import kotlin.Unit;

public final class ContentWrapper implements BinaryAction {
    public final byte kind;
    public final long packedValue;
    public final TextStyle style;
    public final BinaryAction content;
    public final short some;

    public ContentWrapper(long packedValue, TextStyle style, BinaryAction content, int some, byte kind) {
        this.kind = kind;
        this.packedValue = packedValue;
        this.style = style;
        this.content = content;
        // The flags are kept as a short, so only the low 16 bits of the int passed in survive.
        this.some = (short) some;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        short some = this.some;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The stored flags are used instead of changedArg, with bit 0 forced on before
                // updateChangedFlags adjusts them; for example, 6 becomes 7.
                int flags = StyleProviders.updateChangedFlags(some | 1);
                StyleProviders.provideStyle(this.packedValue, this.style, this.content, composer, flags);
                return unit;
            }
            default: {
                ComposableContent content = (ComposableContent) this.content;
                Composer composer = (Composer) composerArg;
                int flags = StyleProviders.updateChangedFlags(some | 1);
                ViewSupport.provideContentStyle(this.packedValue, this.style, content, composer, flags);
                return unit;
            }
        }
    }
}
