package unnamed;

/** The owner a SavedStateRestarter attaches to. */
public interface oc1 extends fm0 {
}
