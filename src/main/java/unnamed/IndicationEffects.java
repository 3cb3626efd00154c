/*
 * Ignores radius and defaults and returns a new IndicationEffect.
 */
package unnamed;

public abstract class IndicationEffects {
    public static final IndicationEffect create(float radius, int defaults) {
        return new IndicationEffect();
    }
}
