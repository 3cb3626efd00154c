/*
 * Passes a name and a byte code unchanged to SharedStackCancellation.
 */
package unnamed;

public final class CodedName extends SharedStackCancellation {
    public CodedName(String name, byte code) {
        super(name, code);
    }
}
