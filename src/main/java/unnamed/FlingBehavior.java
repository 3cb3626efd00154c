/*
 * Contract for running a fling in a scroll scope and converting velocities; readiness and
 * skippability default to true, while enablement must be implemented.
 */
package unnamed;

public interface FlingBehavior {

    public Object performFling(ScrollScope scrollScope,
                               BinaryAction action,
                               ContinuationBase continuation);

    float convertVelocity(float velocity);

    default boolean isReady() {
        return true;
    }

    boolean isEnabled();

    default boolean isSkippable() {
        return true;
    }

}
