package unnamed;

public final class wp {
    public static final EmptyMarker a = EmptyMarker.EMPTY;
}
