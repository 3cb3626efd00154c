package unnamed;

/** A mutable box a lambda fills in. */
public final class Ref {
    public Object value;
}
