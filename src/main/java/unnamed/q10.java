package unnamed;

/** Receives each emoji sequence found, and answers the result. */
public interface q10 {
    /** Returns false to stop the walk. */
    boolean f(CharSequence sequence, int start, int end, lv1 emoji);

    Object a();
}
