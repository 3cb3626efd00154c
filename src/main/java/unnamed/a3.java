package unnamed;

public final class a3 {
    /** The error colour of a form's message. */
    public static final long e = Colors2.ERROR;
}
