package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import androidx.compose.ui.text.android.BoringLayoutFactory;

public final class BoringMetrics {
    /** The metrics of a boring text in the given direction, or null (API 33 and later). */
    public static BoringLayout.Metrics compute(CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
        return BoringLayoutFactory.INSTANCE.measure(text, paint, direction);
    }
}
