/*
 * A marker that gives Compose's vertical alignment an app type name.
 */
package unnamed;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
