package unnamed;

/** A child to place and what gives its offset (null: the origin). */
public final class PlacementEntry {
    public Object placeable;
    public Object offsetProvider;
}
