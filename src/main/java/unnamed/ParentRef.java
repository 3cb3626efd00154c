package unnamed;

/** An entry that records the index it was added at. */
public class ParentRef {
    public int index;
}
