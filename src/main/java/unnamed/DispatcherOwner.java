package unnamed;

import kotlin.Lazy;

/** Provides a DispatcherHolder on first use. */
public final class DispatcherOwner {
    public Lazy lazyDispatcher;
}
