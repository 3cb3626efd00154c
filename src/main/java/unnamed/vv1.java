package unnamed;

public final class vv1 {
    /** Two packed colours are equal (Color's equals of its value). */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
