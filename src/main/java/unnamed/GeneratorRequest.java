/*
 * An immutable set of generator settings built by GeneratorState.toRequest, which parses the typed
 * size into length.
 */
package unnamed;

/** The arguments of Native.generatePassword. */
public final class GeneratorRequest {
    /**
     * No range check happens here; only GeneratorState.preview limits the size to 1 through 31.
     */
    public final int length;
    public final boolean lowercase;
    public final boolean uppercase;
    public final boolean digits;
    public final boolean symbols;

    public GeneratorRequest(int length, boolean lowercase, boolean uppercase, boolean digits, boolean symbols) {
        this.length = length;
        this.lowercase = lowercase;
        this.uppercase = uppercase;
        this.digits = digits;
        this.symbols = symbols;
    }
}
