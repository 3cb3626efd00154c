/*
 * An event that carries nothing but its kind byte.
 */
package unnamed;

public final class Event {
    public final byte kind;

    public Event(byte kind) {
        this.kind = kind;
    }
}
