package unnamed;

/** The name the sign-in actions read AppDependencies under; holds what they reach. */
public abstract class SessionInfo {
    /** Time of the last user interaction, from ConfigDefaults.clock; the idle lock counts from it. */
    public long lastInteraction = ((Number) ConfigDefaults.clock.now()).longValue();
}
