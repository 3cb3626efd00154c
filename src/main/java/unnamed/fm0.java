package unnamed;

/** A lifecycle owner: f() is its lifecycle. */
public interface fm0 {
    LifecycleStateHolder f();
}
