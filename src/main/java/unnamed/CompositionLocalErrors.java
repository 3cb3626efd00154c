package unnamed;

/** CompositionLocals' thrower, inherited. */
public abstract class CompositionLocalErrors extends CompositionLocals {
}
