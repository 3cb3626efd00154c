/*
 * Turns a color <selector> XML into a ColorStateList by calling androidx core's
 * ColorStateListInflaterCompat.createFromXmlInner.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.core.content.res.ColorStateListInflaterCompat;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// androidx core's <selector> inflation, from a parser standing on the start tag.
public final class ColorStateListInflater {
    /**
     * Nothing is caught here, so parse and read errors reach the caller as XmlPullParserException
     * or IOException.
     */
    public static ColorStateList inflate(Resources r, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXmlInner(r, parser, attrs, theme);
    }
}
