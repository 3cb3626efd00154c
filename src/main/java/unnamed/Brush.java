package unnamed;

/** A solid-colour brush (packed colour). */
public class Brush {
    public final long color;

    public Brush(long color) {
        this.color = color;
    }
}
