package unnamed;

/** The owner of a callable, by its Java class. */
public final class OwnerReference implements DeclarationOwner {
    public final Class jClass;

    public OwnerReference(Class jClass) {
        this.jClass = jClass;
    }
}
