package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** The drawable loader of appcompat (tinted and vector drawables on every version). */
public final class aa1 {
    private static final aa1 INSTANCE = new aa1();

    public static aa1 c() {
        return INSTANCE;
    }

    public Drawable d(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
