package unnamed;

/** A snapshot, known by its id. */
public class StateSnapshot {
    public final int id;

    public StateSnapshot(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
