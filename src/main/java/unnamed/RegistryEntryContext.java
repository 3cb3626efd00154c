package unnamed;

/** The third part of a registry entry; only carried. */
public interface RegistryEntryContext {
}
