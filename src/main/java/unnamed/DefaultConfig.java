/*
 * Holds one shared SpringSpec built with 15 and the default threshold.
 */
package unnamed;

public abstract class DefaultConfig {

    public final static SpringSpec defaultSpring = new SpringSpec(15, SpringDefaults.DEFAULT_THRESHOLD);

}
