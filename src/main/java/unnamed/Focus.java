package unnamed;

/** The focus of the field the keys go to. */
public final class Focus {
    public boolean focused;
}
