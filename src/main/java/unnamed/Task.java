package unnamed;

/** A unit of work: executed, and once done completed or disposed. */
public interface Task {
    void execute();

    default void dispose() {
    }

    default void complete() {
    }
}
