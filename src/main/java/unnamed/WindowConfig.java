package unnamed;

/** What a window bounds query is asked with; the providers read nothing from it. */
public final class WindowConfig {
}
