/*
 * Wraps one autofill type code, cut down to a byte, as a value object; its equality, hash and
 * string form all come from that single byte.
 */
package unnamed;

public final class AndroidAutofillType {

    public final byte androidAutofillType;

    public AndroidAutofillType(int androidAutofillType) {
        // The int is narrowed to a byte, so codes outside -128..127 wrap around. For example, 256
        // is stored as 0 and then equals an instance built from 0.
        this.androidAutofillType = (byte) androidAutofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AndroidAutofillType)) {
            return false;
        }
        return this.androidAutofillType == ((AndroidAutofillType) obj).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("AndroidContentDataType(androidAutofillType=", this.androidAutofillType, ")");
    }
}
