package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** The drawable loader of appcompat (tinted and vector drawables on every version). */
public final class DrawableLoader {
    private static final DrawableLoader INSTANCE = new DrawableLoader();

    public static DrawableLoader getInstance() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
