package unnamed;

/** The owner of a callable (a class or a package). */
public interface DeclarationOwner {
}
