package unnamed;

public abstract class DefaultInstances {
    /**
     * One shared ht0 built with 0. It is created when the class loads and never replaced.
     */
    public static final ht0 defaultInstance = new ht0(0);
}
