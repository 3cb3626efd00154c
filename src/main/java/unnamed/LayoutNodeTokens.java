package unnamed;

public final class LayoutNodeTokens extends Alignments {
    public static final UiSetter A = UiSetter.MEASURE_POLICY;
    public static final UiSetter z = UiSetter.LOCALS;
    public static final UiSetter B = UiSetter.KEY_HASH;
    public static final UiSetter y = UiSetter.MODIFIER;
    public static final BoxAlignment TOP_START_ALIGNMENT = new AlignOf(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final HorizontalSpacing START_ARRANGEMENT = new HorizontalSpacing(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
}
