package unnamed;

/** A scope whose current value e a link remembers, to tell when it changed. */
public class TrackedValueScope {
    public Object currentValue;
}
