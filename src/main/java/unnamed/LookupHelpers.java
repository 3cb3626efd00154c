package unnamed;

import android.content.res.Resources;

import androidx.core.content.res.FontResourcesParserCompat;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class LookupHelpers {
    /** A font-family resource, or null when it has no font-family tag. */
    public static FontFamilyResource parseFontFamily(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        FontResourcesParserCompat.FamilyResourceEntry entry = FontResourcesParserCompat.parse(parser, resources);
        return entry == null ? null : new FontFamilyResource(entry);
    }

    /** A composition local's value in a local map. */
    public static Object readLocal(PersistentBuilder map, androidx.compose.runtime.CompositionLocal key) {
        return map.get(key);
    }
}
