package unnamed;

/** A gesture callback of a selectable request (kind SelectLambda). */
public final class SelectLambda {
    public final ActiveRequest request;

    public SelectLambda(ActiveRequest request, Object completion, int kind) {
        this.request = request;
    }
}
