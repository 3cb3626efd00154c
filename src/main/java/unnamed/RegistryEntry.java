package unnamed;

import java.util.Map;

/** An entry of a registry, made from its values and descriptor; callback is told its value. */
public final class RegistryEntry {
    public final EntryRegistry registry;
    public final Map values;
    public final EntryDescriptor descriptor;
    public Lambda2 callback;

    public RegistryEntry(EntryRegistry registry, Map values, EntryDescriptor descriptor) {
        this.registry = registry;
        this.values = values;
        this.descriptor = descriptor;
    }
}
