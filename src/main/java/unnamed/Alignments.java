package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The real alignments under the names the node-emitting code reads them by; ComposeTokens, UiNodes, NodeSetters
 * and LayoutNodeTokens inherit them.
 */
public abstract class Alignments {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final HorizontalAlignment START = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final HorizontalAlignment ALIGN_START = START;
    public static final HorizontalAlignment start = START;
    public static final HorizontalAlignment iconTint = START;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlign TOP = new VerticalAlign(Alignment.Companion.getTop());
    public static final VerticalAlign ALIGN_TOP = TOP;
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign(Alignment.Companion.getCenterVertically());
    public static final VerticalAlign ALIGN_CENTER_VERTICALLY = CENTER_VERTICALLY;
    public static final VerticalAlign ROW_ALIGNMENT = CENTER_VERTICALLY;
    public static final VerticalAlign centerVertically = CENTER_VERTICALLY;
    /** The start of a column, as the app's own bias. */
    public static final HorizontalBias defaultBias = new HorizontalBias(-1.0F);
}
