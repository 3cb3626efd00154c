package unnamed;

/** One pointer's change in a PointerEventSource; i is the pointer type (2 is a mouse). */
public final class PointerChange {
    public int type;
}
