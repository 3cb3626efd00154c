/*
 * Gives Compose's MeasureResult a type in this package without adding any members.
 */
package unnamed;

public interface LayoutResult extends androidx.compose.ui.layout.MeasureResult {
}
