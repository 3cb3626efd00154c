package unnamed;

public abstract class FillModifiers {
    public static final AnyModifier fullWidth = Dp.FILL_WIDTH;
    public static final AnyModifier fullSize = Dp.FILL_SIZE;
}
