package unnamed;

/** The top bar's colours, as its callers pass them through. */
public interface TopBarColors {
}
