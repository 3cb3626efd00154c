package unnamed;

/** Compose's LetterSpacingSpanPx, which is final; only its class is asked for. */
public final class SpacingSpanA {
}
