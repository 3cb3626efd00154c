package unnamed;

/** Compose's AnimationSpec under the first commit's name. */
public interface AnimationSpec extends androidx.compose.animation.core.AnimationSpec {
}
