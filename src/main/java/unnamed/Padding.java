package unnamed;

import androidx.compose.ui.Modifier;

/** Padding; defaults has one bit per side (start 1, top 2, end 4) left at 0. */
public abstract class Padding {
    /** The icon button's content: the outlined placeholder icon. */
    public static final OptionalIconSlot ICON_CONTENT = new OptionalIconSlot(Boolean.FALSE, (byte) 0);
    public static final TextSlot acceptAllContent = new TextSlot("Accept all", (byte) 0);
    public static final TextSlot discardAllContent = new TextSlot("Discard", (byte) 0);
    /** The lock SemaphoreSegment copies its fields under. */
    public static final Object lock = new Object();

    public static final AnyModifier padding(Modifier m, float all) {
        return new AnyModifier(FoundationKt.padding(m, all, all, all, all));
    }

    /** The three-side form: the bottom stays 0. */
    public static final AnyModifier padding(Modifier m, float start, float top, float end, int defaults) {
        return new AnyModifier(FoundationKt.padding(m, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, 0f));
    }

    /** horizontal and vertical; defaults 1 leaves the horizontal at 0, 2 the vertical. */
    public static final AnyModifier symmetric(Modifier m, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return new AnyModifier(FoundationKt.padding(m, h, v, h, v));
    }

    public static final AnyModifier symmetric(Modifier m, float horizontal, float vertical) {
        return symmetric(m, horizontal, vertical, 0);
    }
}
