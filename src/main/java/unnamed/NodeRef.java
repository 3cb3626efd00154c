package unnamed;

/** The scope a labeled slot's content is drawn in (ScreenContent kind 2). */
public interface NodeRef {
}
