package unnamed;

import java.util.ArrayList;

/** An fm0's lifecycle: the current state h and the observers added with a. */
public final class LifecycleStateHolder {
    public xl0 h = xl0.INITIALIZED;
    public final ArrayList observers = new ArrayList();

    public void a(Object observer) {
        observers.add(observer);
    }
}
