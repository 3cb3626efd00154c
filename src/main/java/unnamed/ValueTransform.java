/*
 * Contract: transform takes a Continuation and a value, and resolve maps a value directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueTransform {
    Object transform(Continuation continuation, Object value);

    Object resolve(Object value);
}
