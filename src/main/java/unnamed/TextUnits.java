package unnamed;

/** Packed text units as TextUnit packs them: the unit type in the high word (1 sp, 2 em), the float bits low. */
public abstract class TextUnits {
    public static final long sp(int value) {
        return pack((float) value, 0x100000000L);
    }

    public static final long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
