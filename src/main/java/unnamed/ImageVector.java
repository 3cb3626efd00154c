/*
 * Marker interface that is just Compose's vertical Alignment.
 */
package unnamed;

public interface ImageVector extends androidx.compose.ui.Alignment.Vertical {
}
