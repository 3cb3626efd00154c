package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The style resolved for one direction, density and font resolver; ComposeUtils.getOrUpdateCache
 * reuses it (or the last one made) while all four still match.
 */
public final class ResolvedStyleCache {
    public static ResolvedStyleCache last;

    public final LayoutDirection layoutDirection;
    public final TextStyle style;
    public final DensityPair densityPair;
    public final FontResolver fontResolver;

    public ResolvedStyleCache(LayoutDirection layoutDirection, TextStyle style, DensityPair densityPair, FontResolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.densityPair = densityPair;
        this.fontResolver = fontResolver;
    }
}
