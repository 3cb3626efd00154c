package unnamed;

public abstract class DefaultInstances {
    /**
     * One shared IntBox built with 0. It is created when the class loads and never replaced.
     */
    public static final IntBox defaultInstance = new IntBox(0);
}
