package unnamed;

/** Told each vertical drag delta. */
public interface DragCallback extends Lambda2 {
}
