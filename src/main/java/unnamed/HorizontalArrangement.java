/*
 * A marker subtype of Compose's horizontal arrangement that adds no members.
 */
package unnamed;

public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
