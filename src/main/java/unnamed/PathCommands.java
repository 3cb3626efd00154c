package unnamed;

/** A command of SVG path data: args are its numbers in the order the data gives them (arc flags as 1 or 0). */
public class PathCommands {
    /** Z: closes the path; it takes no numbers. */
    public static final PathCommands CLOSE = new PathCommands();

    public final float[] args;

    public PathCommands(float... args) {
        this.args = args;
    }
}
