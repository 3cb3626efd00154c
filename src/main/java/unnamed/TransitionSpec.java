package unnamed;

/** The timing of a transition. */
public interface TransitionSpec {
    long getDelayMillis();

    float getElevation();

    long getOffset();

    long getDurationMillis();
}
