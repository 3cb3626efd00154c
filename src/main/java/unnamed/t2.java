package unnamed;

public final class t2 extends Alignments {
    public static final UiSetter A = UiSetter.MEASURE_POLICY;
    public static final UiSetter z = UiSetter.LOCALS;
    public static final UiSetter B = UiSetter.KEY_HASH;
    public static final UiSetter y = UiSetter.MODIFIER;
    public static final yg f = new AlignOf(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final wg q = new wg(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
}
