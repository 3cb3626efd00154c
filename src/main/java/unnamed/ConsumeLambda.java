package unnamed;

/** The end callback of a selectable request. */
public final class ConsumeLambda {
    public final ActiveRequest request;

    public ConsumeLambda(ActiveRequest request, int kind) {
        this.request = request;
    }
}
