package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/** An LifecycleOwner's lifecycle: the current state h and the observers added with a. */
public final class LifecycleStateHolder {
    public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;
    public final ArrayList observers = new ArrayList();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
