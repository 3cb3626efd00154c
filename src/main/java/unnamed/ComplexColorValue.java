package unnamed;

import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

/** A colour resource: a gradient shader, or one colour (ComplexColorCompat's values). */
public final class ComplexColorValue {
    public final Shader shader;
    public final int color;

    public ComplexColorValue(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }

    /** null where the resource is neither a colour state list nor a gradient. */
    public static ComplexColorValue inflate(Resources resources, int id, Resources.Theme theme) {
        ComplexColorCompat color = ComplexColorCompat.inflate(resources, id, theme);
        return color == null ? null : new ComplexColorValue(color.getShader(), color.getColor());
    }
}
