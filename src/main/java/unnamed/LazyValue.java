package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds its value with the factory on the first getValue and keeps it. Synchronized, as the
 * services are read from the main thread, binder threads and coroutine workers alike.
 */
public final class LazyValue {
    public Function0 factory;
    public Object value;

    public LazyValue(Function0 factory) {
        this.factory = factory;
    }

    public final synchronized Object getValue() {
        if (factory != null) {
            value = factory.invoke();
            factory = null;
        }
        return value;
    }
}
