package unnamed;

/** Compose's AnimationSpec under the app's name. */
public interface AnimationSpec extends androidx.compose.animation.core.AnimationSpec {
}
