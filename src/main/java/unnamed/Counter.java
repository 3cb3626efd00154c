/*
 * A final AtomicInteger subclass that adds nothing, so it is a thread-safe counter under another
 * name.
 */
package unnamed;

public final class Counter extends java.util.concurrent.atomic.AtomicInteger {
}
