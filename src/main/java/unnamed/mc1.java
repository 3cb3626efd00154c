package unnamed;

/** The registry side of a SavedStateRestarter: a() attaches it. */
public interface mc1 {
    void a();
}
