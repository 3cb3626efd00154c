package unnamed;

/** A composable lambda value under one of its names. */
public interface ContentLambda extends ComposableFn {
}
