package unnamed;

/** The scope an observer binding is made in. */
public final class BindingScope {
}
