package unnamed;

/** The root of SessionBase; neither declares members. */
public class SessionRoot {
}
