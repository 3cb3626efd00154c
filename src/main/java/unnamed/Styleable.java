package unnamed;

import androidx.core.R;

// androidx core's gradient attribute sets; JsonReader reads them by core's indices.
public final class Styleable {
    public static final int[] gradientColor = R.styleable.GradientColor;
    public static final int[] gradientColorItem = R.styleable.GradientColorItem;
}
