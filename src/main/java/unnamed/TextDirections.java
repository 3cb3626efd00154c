package unnamed;

import android.text.TextDirectionHeuristic;

import androidx.compose.ui.text.android.TextLayout_androidKt;

public final class TextDirections {
    /** The platform heuristic of one of compose's text direction codes. */
    public static TextDirectionHeuristic heuristic(int direction) {
        return TextLayout_androidKt.getTextDirectionHeuristic(direction);
    }
}
