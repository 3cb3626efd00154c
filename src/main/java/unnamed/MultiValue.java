package unnamed;

import java.util.LinkedHashSet;

/** The several values a multi-map holds under one key. */
public final class MultiValue {
    private final LinkedHashSet<Object> values = new LinkedHashSet<>();

    public boolean add(Object value) {
        return values.add(value);
    }

    public boolean remove(Object value) {
        return values.remove(value);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }
}
