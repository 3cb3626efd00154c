package unnamed;

/** Receives what an ObservedTarget reports. */
public final class ObservationHandler {
}
