package unnamed;

/** A record of a state object, valid from the snapshot with its id on. */
public abstract class RecordBase {
    public long id;

    public RecordBase(long id) {
        this.id = id;
    }

    public abstract void copyFrom(RecordBase other);

    public abstract RecordBase createSegment(long id);
}
