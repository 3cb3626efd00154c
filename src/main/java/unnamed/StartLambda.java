package unnamed;

/** A gesture callback of a selectable request (kind StartLambda). */
public final class StartLambda {
    public final ActiveRequest request;

    public StartLambda(ActiveRequest request, Object completion, int kind) {
        this.request = request;
    }
}
