package unnamed;

/** The theme's press indication; the real ripple comes with the MaterialTheme ThemedContent sets. */
public final class IndicationEffect {
}
