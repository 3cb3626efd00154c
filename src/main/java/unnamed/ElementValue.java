package unnamed;

/** The value a ValueNodeElement's node holds. */
public interface ElementValue {
}
