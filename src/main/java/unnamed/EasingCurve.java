package unnamed;

// Compose's easing under its renamed name.
public interface EasingCurve extends androidx.compose.animation.core.Easing {
}
