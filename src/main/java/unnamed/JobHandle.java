package unnamed;

/** A job as the copied flow and node code hold it. */
public interface JobHandle {
}
