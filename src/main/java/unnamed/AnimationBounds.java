package unnamed;

/** The bounds an insets animation moves within (WindowInsetsAnimationCompat.BoundsCompat). */
public class AnimationBounds {
}
