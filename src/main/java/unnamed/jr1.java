package unnamed;

// Part of the first commit's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** A text field value: its text and its packed selection range. */
public final class jr1 {
    public final y9 a;
    public final long b;

    public jr1(y9 a, long b) {
        this.a = a;
        this.b = b;
    }
}
