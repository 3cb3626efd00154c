package unnamed;

/** Compose's LetterSpacingSpanEm, which is final; only its class is asked for. */
public final class SpacingSpanB {
}
