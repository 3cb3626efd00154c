/*
 * Declares an abstract subclass of ThreadSafeHeap that adds no members of its own.
 */
package unnamed;

public abstract class AbstractState extends ThreadSafeHeap {
}
