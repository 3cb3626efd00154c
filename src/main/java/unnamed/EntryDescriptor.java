package unnamed;

/** Describes a registry entry when it is made. */
public final class EntryDescriptor {
}
