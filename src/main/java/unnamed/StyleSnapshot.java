/*
 * Immutable value made of five longs, an optional float array and a kind, with equality and
 * hashing by value. The third and fourth longs are compared through TimeUtils.sameValue rather
 * than ==. The array is compared by content, and a null array equals only another null.
 */
package unnamed;

import java.util.Arrays;

public final class StyleSnapshot {

    public final long first;

    public final long second;

    public final long third;

    public final long fourth;

    public final long fifth;

    public final float[] values;

    public final StyleSnapshotKind kind;

    public StyleSnapshot(long first, long second, long third, long fourth, long fifth, float[] values, StyleSnapshotKind kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs an exact class match; null or any other type gives false.
        if (obj != null && StyleSnapshot.class == obj.getClass()) {
            StyleSnapshot other = (StyleSnapshot) obj;
            if (this.first == other.first && this.second == other.second && this.fifth == other.fifth && TimeUtils.sameValue(this.third, other.third) && TimeUtils.sameValue(this.fourth, other.fourth)) {
                float[] otherValues = other.values;
                float[] values = this.values;
                boolean sameValues;
                if (values == null) {
                    sameValues = otherValues == null;
                } else if (otherValues != null) {
                    // By content, as hashCode reads them.
                    sameValues = Arrays.equals(values, otherValues);
                } else {
                    sameValues = false;
                }
                if (sameValues) {
                    // The kind is compared by identity.
                    return this.kind == other.kind;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null array adds 0 to the hash.
        int i = 0;
        // Folds the longs in the order first, second, fifth, third, fourth, the same order in
        // which equals checks them.
        int iMix = IllegalStateFactory.mix(IllegalStateFactory.mix(IllegalStateFactory.mix(IllegalStateFactory.mix(Long.hashCode(this.first) * 31, 31, this.second), 31, this.fifth), 31, this.third), 31, this.fourth);
        float[] fArr = this.values;
        if (fArr != null) {
            i = Arrays.hashCode(fArr);
        }
        // The final value is (mix + array hash) * 31 plus the kind's hash.
        return this.kind.hashCode() + ((iMix + i) * 31);
    }
}
