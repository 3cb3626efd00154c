package unnamed;

/** The fling-distance constants of Android's scroller, which the stretch edge effect uses. */
public final class EdgeConstants {
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
    public static final double decelerationDivisor = decelerationRate - 1.0;
    public static final double frictionFactor = 0.015;
}
