package unnamed;

public final class ba1 {
    public static final int a = 0;
}
