package unnamed;

/** The receiver of a disposable effect. */
public final class EffectScope {
}
