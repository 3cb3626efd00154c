package unnamed;

/** A group of a slot table and, when the value was in a slot, its index. */
public final class SlotPosition {
    public final int group;
    public final Integer slot;

    public SlotPosition(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
