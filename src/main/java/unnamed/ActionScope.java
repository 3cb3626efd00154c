package unnamed;

/** The scope ActionRunner shares among its actions. */
public interface ActionScope {
}
