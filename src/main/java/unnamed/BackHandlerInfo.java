/*
 * Value object that pairs an owner with a long key. Two instances are equal when the owners match
 * by equals and the keys match, and the hash combines the same two fields.
 */
package unnamed;

public final class BackHandlerInfo extends EllipsisPaddings {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BackHandlerInfo) {
                BackHandlerInfo info = (BackHandlerInfo) other;
                if (this.owner.equals(info.owner) && this.compositeKey == info.compositeKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The owner's hash is multiplied by 31 before the key's hash is added. A null owner throws
        // NullPointerException here, and also in equals, which calls owner.equals.
        return Long.hashCode(this.compositeKey) + this.owner.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
