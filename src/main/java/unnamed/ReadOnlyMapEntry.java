/*
 * Map entry whose key and value are fixed at construction; setValue throws
 * UnsupportedOperationException for every tag. A tag byte picks the identity behaviour: with tag
 * 0, equals, hashCode and toString follow the Map.Entry contract, comparing key and value, hashing
 * key XOR value and printing key=value. With any other tag they fall back to Object's identity
 * equality, identity hash and default string. getKey and getValue return the stored fields
 * whatever the tag.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyMapEntry implements Map.Entry, EntryContract {
    public final byte rawTag;
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object obj, Object obj2, byte tag) {
        this.rawTag = tag;
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        Map.Entry entry;
        switch (this.rawTag) {
            case 0:
                if (obj instanceof Map.Entry) {
                    entry = (Map.Entry) obj;
                } else {
                    entry = null;
                }
                // The value is read through getValue, which is not final, so a subclass override
                // is what gets compared; any Map.Entry with equal key and value matches, not just
                // this class.
                if (entry == null || !PasswordFormUtilsKt.objectsEqualNullSafe(entry.getKey(), this.key) || !PasswordFormUtilsKt.objectsEqualNullSafe(entry.getValue(), getValue())) {
                    return false;
                }
                return true;
            default:
                // Object's equals, so only the same instance is equal.
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.rawTag) {
            case 0:
                Object obj = this.key;
                int i = 0;
                // Null key or value hashes as 0; key "a" with null value gives 97 ^ 0 = 97,
                // matching the Map.Entry hash rule.
                int hashCode = obj != null ? obj.hashCode() : 0;
                Object obj2 = getValue();
                if (obj2 != null) {
                    i = obj2.hashCode();
                }
                return hashCode ^ i;
            default:
                return super.hashCode();
        }
    }

    @Override
    public final Object getKey() {
        switch (this.rawTag) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.rawTag) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.rawTag) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final String toString() {
        switch (this.rawTag) {
            case 0:
                Object value = getValue();
                return this.key + "=" + value;
            default:
                return super.toString();
        }
    }
}
