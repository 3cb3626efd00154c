package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation under a frame's parameter name. */
public interface Continuable extends Continuation<Object> {
}
