package unnamed;

/** HandleKind ordinals to the branches of a switch over them. */
public final class HandleKindMapping {
    public static final int[] $SwitchMap$unnamed$HandleKind = {1, 2, 3};
}
