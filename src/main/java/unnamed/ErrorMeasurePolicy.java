/*
 * A base measure policy for layouts with no intrinsic sizes: all four intrinsic queries throw
 * IllegalStateException with the text given to the constructor, so only code that never asks for
 * intrinsics can use it; subclasses supply the rest of MeasurePolicy.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import java.util.List;

/** A policy with no intrinsics: asking for one throws its message. */
public abstract class ErrorMeasurePolicy implements MeasurePolicy {
    /**
     * The message of every intrinsic failure, fixed at construction.
     */
    public final String error;

    public ErrorMeasurePolicy(String error) {
        this.error = error;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        throw new IllegalStateException(error);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        throw new IllegalStateException(error);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        throw new IllegalStateException(error);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        throw new IllegalStateException(error);
    }
}
