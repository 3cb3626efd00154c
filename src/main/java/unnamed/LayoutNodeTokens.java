/*
 * Holds two shared layout constants, the top-start box alignment and the start horizontal
 * arrangement, each wrapped once.
 */
package unnamed;

public final class LayoutNodeTokens extends Alignments {
    public static final BoxAlignment TOP_START_ALIGNMENT = new AlignOf(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final HorizontalSpacing START_ARRANGEMENT = new HorizontalSpacing(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
}
