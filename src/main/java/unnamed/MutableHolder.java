/*
 * The value field is public, so writes can bypass setValue; nothing observes or reports a change.
 */
package unnamed;

/** A plain mutable cell. */
public final class MutableHolder {
    public Object value;

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
