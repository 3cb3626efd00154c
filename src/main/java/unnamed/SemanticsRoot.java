package unnamed;

/** The root of a semantics tree. */
public class SemanticsRoot {
}
