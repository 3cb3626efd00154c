package unnamed;

/** A text alignment (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as TextAlign packs it. */
public class TextDecoration {
    public final int value;

    public TextDecoration(int value) {
        this.value = value;
    }
}
