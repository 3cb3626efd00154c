package unnamed;

/** Something placed in a window: its bounds there, or null while detached. */
public interface PositionedElement {
    BoundsRect boundsIn(WindowFrame frame);
}
