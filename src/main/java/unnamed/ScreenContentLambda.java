package unnamed;

/**
 * One v70 covers three call sites. kind is fixed by the constructor used and picks which target h
 * invokes.
 */
public final class ScreenContentLambda implements v70 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 passes its arguments to nf0.l in the order first, second, third, fourth.
     */
    public ScreenContentLambda(bf first, r70 second, g70 third, g70 fourth, int changedFlags) {
        this.kind = (byte) 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        cw1 result = cw1.a;
        byte kind = this.kind;
        int flags = this.changedFlags;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;

        switch (kind) {
            case 0:
                n80 composer = (n80) p1;
                ((Integer) p2).intValue();

                nf0.l((bf) first, (r70) second, (g70) third, (g70) fourth, composer, mp.W(flags | 1));
                break;
            case 1:
                // Kind 1 passes fourth before third, and it ORs bit 0 into mp.W's result rather
                // than into its argument as kinds 0 and 2 do.
                n80 composer2 = (n80) p1;
                ((Integer) p2).intValue();

                ((ro) first).d((yf) second, (uo1) fourth, (g70) third, composer2, mp.W(flags) | 1);
                break;
            default:
                n80 composer3 = (n80) p1;
                ((Integer) p2).intValue();

                mq0.h((Boolean) first, (ap) third, (fm0) fourth, (r70) second, composer3, mp.W(flags | 1));
                break;
        }

        return result;
    }

    /**
     * Kind 1 stores the uo1 in fourth and the g70 in third, and h reads them back under those
     * names.
     */
    public ScreenContentLambda(ro first, yf second, uo1 fourth, g70 third, int changedFlags) {
        this.kind = (byte) 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 stores the r70 in second and the ap in third, matching the mq0.h call in h.
     */
    public ScreenContentLambda(Boolean first, ap third, fm0 fourth, r70 second, int changedFlags) {
        this.kind = (byte) 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changedFlags = changedFlags;
    }
}
