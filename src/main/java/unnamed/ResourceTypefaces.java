/*
 * Builds typefaces from font resources by passing the work to androidx TypefaceCompat, either from
 * a font family XML or from a single font file. It also forms the string key under which a loaded
 * typeface can be kept in the shared cache of sixteen entries.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;

/** Typefaces from font resources (the real TypefaceCompat), and a cache of them by resource key. */
public final class ResourceTypefaces {
    public static final FontFiles FONT_FILES = new FontFiles();
    public static final ResourceTypefaceCache TYPEFACE_CACHE = new ResourceTypefaceCache(16);

    public static Typeface createFromResourcesFamilyXml(Context context, FontFamilyResource family, Resources resources, int id, String path, int cookie, int style, FontLoadCallback callback, boolean fromLayout) {
        // Only the family's entry is passed on, and the argument after the callback is left null.
        return TypefaceCompat.createFromResourcesFamilyXml(context, family.entry, resources, id, path, cookie, style, callback, null, fromLayout);
    }

    public static String createResourceUid(Resources resources, int id, String path, int cookie, int style) {
        // Joins package name, path, cookie, id and style with hyphens, so one resource asked for
        // in two styles gets two keys. For example, package p, path f.xml, cookie 0, id 5 and
        // style 1 give "p-f.xml-0-5-1".
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public static final class FontFiles {
        public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
            // The cookie argument is always 0 here.
            return TypefaceCompat.createFromResourcesFontFile(context, resources, id, path, 0, style);
        }
    }
}
