package unnamed;

/** A list its owner watches. */
public final class ObservableList extends java.util.ArrayList {
}
