package unnamed;

public final class nx {
    public static final nv a = new nv();
}
