package unnamed;

/** A measured child that a PlaceScope places. */
public class PlaceableItem {
}
