package unnamed;

/** The registry side of a SavedStateRestarter: a() attaches it. */
public interface RegistryAttachHook {
    void a();
}
