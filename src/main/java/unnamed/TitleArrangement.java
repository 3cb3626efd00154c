package unnamed;

/** The arrangement of the top bar's title, as its callers pass it through. */
public interface TitleArrangement {
}
