package unnamed;

public final class ComposeTokens extends Alignments implements Defaults3 {
    /** Stands for the ComposeUiNode companion, which node emission only touches. */
    public static final ComposeTokens standard = new ComposeTokens();
    public static final androidx.compose.runtime.SnapshotMutationPolicy statePolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    public static final UiSetter SET_MEASURE_POLICY = UiSetter.MEASURE_POLICY;
    public static final UiSetter setMeasurePolicy = UiSetter.MEASURE_POLICY;
    public static final UiSetter colorFilterKey = UiSetter.MEASURE_POLICY;
    public static final UiSetter SET_LOCALS = UiSetter.LOCALS;
    public static final UiSetter SET_LOCAL_MAP = UiSetter.LOCALS;
    public static final UiSetter setLocalMap = UiSetter.LOCALS;
    public static final UiSetter nodeKey = UiSetter.LOCALS;
    public static final UiSetter SET_KEY_HASH = UiSetter.KEY_HASH;
    public static final UiSetter SET_COMPOSITE_KEY_HASH = UiSetter.KEY_HASH;
    public static final UiSetter SET_COMPOSITE_KEY = UiSetter.KEY_HASH;
    public static final UiSetter setKeyHash = UiSetter.KEY_HASH;
    public static final UiSetter hashKey = UiSetter.KEY_HASH;
    public static final UiSetter SET_MODIFIER = UiSetter.MODIFIER;
    public static final UiSetter setModifier = UiSetter.MODIFIER;
    public static final UiSetter modifierKey = UiSetter.MODIFIER;
    /** A row's default vertical alignment. */
    public static final VerticalAlign defaultIcon = TOP;
    /** The dispatcher's key in a coroutine context (ContinuationInterceptor). */
    public static final kotlin.coroutines.ContinuationInterceptor.Key elementKey = kotlin.coroutines.ContinuationInterceptor.Key;
    /** The interceptor's key in the copied stdlib context code (JobScope). */
    public static final ComposeTokens INTERCEPTOR_KEY = new ComposeTokens();
    /** The centre alignment as SizedContent takes it. */
    public static final Shape CENTER = new Shape(Alignments.CENTER);
    /** Box's default content alignment. */
    public static final androidx.compose.ui.Alignment defaultAlignment = TOP_START;
}
