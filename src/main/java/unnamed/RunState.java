package unnamed;

/** The state of a run loop. */
public enum RunState {
    ShutDown
}
