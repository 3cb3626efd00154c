package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/** The paint a brush sets up for one draw: the platform paint, coloured from a packed colour. */
public final class BrushPaint {
    public final Paint real = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Shader shader;

    public void setAlpha(float alpha) {
        real.setAlpha(Math.round(alpha * 255.0f));
    }

    public void setColor(long color) {
        real.setColor(ThemesKt.argbOf(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        real.setShader(shader);
    }
}
