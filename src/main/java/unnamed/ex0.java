package unnamed;

/** The back-pressed dispatcher NavigationDispatchers holds (the library's is final); nothing is read from it. */
public final class ex0 {
}
