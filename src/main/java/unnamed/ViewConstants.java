package unnamed;

public final class ViewConstants {
    /** Read only to load the class first. */
    public static int FLAG;
}
