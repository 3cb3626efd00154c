package unnamed;

public final class ta {
    public static final int a = 0;
}
