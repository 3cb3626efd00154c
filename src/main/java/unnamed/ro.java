package unnamed;

/** A composable content slot with a scope (Function3) under a short name. */
public interface ro extends w70 {
}
