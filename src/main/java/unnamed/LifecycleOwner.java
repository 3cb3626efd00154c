package unnamed;

/** A lifecycle owner: f() is its lifecycle. */
public interface LifecycleOwner {
    LifecycleStateHolder f();
}
