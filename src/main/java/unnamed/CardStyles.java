package unnamed;

/** Button labels the leak and passphrase-process sections hand to Card.ActionCard. */
public abstract class CardStyles {
    public static final ComposableBlock MARK_ROLLED_OVER_LABEL = new ComposableBlock(-1322860173, false, new LabelContent("Mark rolled over", (byte) 0));
    public static final ComposableBlock RETRY_LABEL = new ComposableBlock(1874316582, false, new LabelContent("Retry", (byte) 0));
}
