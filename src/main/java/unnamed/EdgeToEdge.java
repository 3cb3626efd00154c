/*
 * Forwards to androidx's EdgeToEdge.enable for the given activity, unchanged.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class EdgeToEdge {
    public static void enable(ComponentActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
