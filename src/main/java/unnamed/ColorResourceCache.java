/*
 * Holds two separate pieces of logic. insertKey and swapSlots keep a binary min-heap of long keys,
 * where each key also gets a stable slot number. slotIndices maps a heap position to its slot,
 * links maps a slot back to its heap position, and unused slots in links form a free list headed
 * by freeHead. readComplexColor and readFloat read a styled attribute when it is present, fall
 * back to a default otherwise, and pass the typed array's changing configurations to
 * addChangingConfigs.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

public final class ColorResourceCache {
    public Object links;
    public Object keys;
    public int freeHead;
    public int[] slotIndices;
    public int size;

    /**
     * Returns the new key's slot, which stays valid while the key moves through the heap. Example:
     * with keys [2, 7, 9], inserting 1 lands at index 3, whose parent (4>>1)-1 = 1 holds 7, so
     * they swap. Then parent (2>>1)-1 = 0 holds 2, they swap again, and 1 ends at the root.
     */
    public final int insertKey(long n) {
        int required = this.size + 1;
        long[] keys = (long[]) this.keys;
        int length = keys.length;
        if (required > length) {
            // Capacity doubles when the heap array is full.
            int capacity = length << 1;
            long[] grownKeys = new long[capacity];
            int[] grownSlots = new int[capacity];
            Lists.copyLongsInto(keys, grownKeys, 0, 0, keys.length);
            Lists.copyIntsInto(this.slotIndices, grownSlots, 0, 0, 14);
            this.keys = grownKeys;
            this.slotIndices = grownSlots;
        }
        int index = this.size;
        this.size = index + 1;
        int[] links = (int[]) this.links;
        int linksLength = links.length;
        if (this.freeHead >= linksLength) {
            int capacity = linksLength << 1;
            links = new int[capacity];
            // Each free slot points to the next one.
            for (int i = 0; i < capacity; i++) {
                links[i] = i + 1;
            }
            Lists.copyIntsInto((int[]) this.links, links, 0, 0, 14);
            this.links = links;
        }
        int slot = this.freeHead;
        // Pops the head of the free list; links[slot] held the next free slot until it is
        // overwritten with the heap index below.
        this.freeHead = links[slot];
        long[] heap = (long[]) this.keys;
        heap[index] = n;
        this.slotIndices[index] = slot;
        links[slot] = index;
        // Sift the new key up the min-heap.
        int parent;
        for (; index > 0; index = parent) {
            parent = (index + 1 >> 1) - 1;
            // Stops once the parent is not larger, so an equal key stays below its parent.
            if (PasswordFormUtilsKt.compareLongs(heap[parent], n) <= 0) {
                break;
            }
            this.swapSlots(parent, index);
        }
        return slot;
    }

    public final ComplexColorValue readComplexColor(TypedArray typedArray, Resources.Theme theme, String s, int i) {
        ComplexColorValue complexColor = null;
        if (Spacer.hasAttribute((XmlResourceParser) this.keys, s)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int n = typedValue.type;
            // Types 28 to 31 are TypedValue's inline colour types, so the data is the colour
            // itself and nothing needs inflating.
            if (n >= 28 && n <= 31) {
                complexColor = new ComplexColorValue(null, typedValue.data);
            } else {
                Resources resources = typedArray.getResources();
                int id = typedArray.getResourceId(i, 0);
                try {
                    complexColor = ComplexColorValue.inflate(resources, id, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
            }
        }
        if (complexColor == null) {
            complexColor = new ComplexColorValue(null, 0);
        }
        addChangingConfigs(typedArray.getChangingConfigurations());
        return complexColor;
    }

    public final float readFloat(TypedArray typedArray, String s, int i, float f) {
        float f2;
        if (Spacer.hasAttribute((XmlResourceParser) this.keys, s)) {
            f2 = typedArray.getFloat(i, f);
        } else {
            f2 = f;
        }
        addChangingConfigs(typedArray.getChangingConfigurations());
        return f2;
    }

    /**
     * Swaps two heap positions, then repoints links for both slots so each slot still finds its
     * key.
     */
    public final void swapSlots(int n, int n2) {
        long[] jArr = (long[]) this.keys;
        int[] iArr = this.slotIndices;
        int[] iArr2 = (int[]) this.links;
        long j = jArr[n];
        jArr[n] = jArr[n2];
        jArr[n2] = j;
        int temp = iArr[n];
        iArr[n] = iArr[n2];
        iArr[n2] = temp;
        iArr2[iArr[n]] = n;
        iArr2[iArr[n2]] = n2;
    }

    public final void addChangingConfigs(int i) {
        this.size |= i;
    }
}
