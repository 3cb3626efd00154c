package unnamed;

/** A composable slot value under one of its names. */
public interface ContentSlot {
}
