package unnamed;

/** The drag callback of a selectable request. */
public final class RequestLambda {
    public final ActiveRequest request;

    public RequestLambda(ActiveRequest request, Object completion) {
        this.request = request;
    }
}
