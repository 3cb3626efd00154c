package unnamed;

/** Compose under another name: setContent is inherited. */
public final class ComposeHost extends Compose {
}
