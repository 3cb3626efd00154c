package unnamed;

/** One on-period of a toggle, as reported to its target. */
public final class ToggleSession {
}
