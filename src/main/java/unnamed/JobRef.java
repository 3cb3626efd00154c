package unnamed;

/** The job ScopeState keeps pending. */
public interface JobRef {
}
