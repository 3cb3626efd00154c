package unnamed;

/** kotlinx's StateFlow as the copied ReadonlyStateFlow implements it. */
public interface StateStream {
   Object collect(StreamCollector collector, SuspendContinuation continuation);

   Object getValue();
}
