/*
 * One mutable holder used in four ways, chosen by the constructor: a timed curve spec that
 * ColorSource callers evaluate, a color or gradient inflated from an XML resource, a deduplicated
 * growable set of longs, or a recursive-descent JSON parser. Each mode's methods cast source to
 * that mode's own type, so they must only be called on an instance built for that mode. In JSON
 * mode pos is a shared cursor: each reader advances it past what it consumed, leaving the next
 * reader on the following character.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Depending on the constructor, source holds an animation spec, a gradient shader,
// a long array (with pos as its size) or a JSON text (with pos as the read position).
public final class JsonReader implements ColorSource {
    public Object source;
    public int pos;

    /**
     * pos keeps the duration so getInt can report it; the spec built here is what apply and
     * applyAlt cast source back to.
     */
    public JsonReader(int duration, EasingCurve easing) {
        this.pos = duration;
        source = new VectorizedCurveSpec(new TimedCurveSpec(duration, easing));
    }

    /**
     * Used by inflate: a gradient keeps its shader with pos 0, while a selector passes a null
     * shader and its default color.
     */
    public JsonReader(Shader resource, int color) {
        this.source = resource;
        this.pos = color;
    }

    public static JsonReader inflate(Resources r, int resId, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Reads only the root element of an XML color resource: gradient builds a shader, selector
        // collapses to its default color, and any other tag throws.
        XmlResourceParser parser = r.getXml(resId);

        final AttributeSet attrs = Xml.asAttributeSet(parser);
        // Skips everything before the first start tag; reaching END_DOCUMENT first means the
        // resource has no element, and it is rejected below.
        int type;
        //noinspection StatementWithEmptyBody
        while ((type = parser.next()) != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {
            // Empty loop.
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        final String name = parser.getName();
        switch (name) {
            case "gradient": {
                final String tagName = parser.getName();
                if (!tagName.equals("gradient")) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": invalid gradient color tag " + tagName);
                }
                TypedArray a;
                // Without a theme, values resolve against the resources alone; with one, theme
                // references in the attributes can resolve as well.
                if (theme == null) {
                    a = r.obtainAttributes(attrs, Styleable.gradientColor);
                } else {
                    a = theme.obtainStyledAttributes(attrs, Styleable.gradientColor, 0, 0);
                }
                // A value is read from the styled array only when the raw android-namespace
                // attribute is present; an absent attribute yields 0, not any default the array
                // might supply.
                final float startX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ?
                        a.getFloat(8, 0) : 0;
                final float startY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ?
                        a.getFloat(9, 0) : 0;
                final float endX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ?
                        a.getFloat(10, 0) : 0;
                final float endY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ?
                        a.getFloat(11, 0) : 0;
                final float centerX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ?
                        a.getFloat(3, 0) : 0;
                final float centerY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ?
                        a.getFloat(4, 0) : 0;
                final int gradientType = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ?
                        a.getInt(2, 0) : 0;
                final int startColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ?
                        a.getColor(0, 0) : 0;
                final boolean hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
                final int centerColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ?
                        a.getColor(7, 0) : 0;
                final int endColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ?
                        a.getColor(1, 0) : 0;
                final int tileMode = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ?
                        a.getInt(6, 0) : 0;
                final float gradientRadius = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ?
                        a.getFloat(5, 0) : 0;

                // Recycled once every scalar is copied out; each child item below obtains its own
                // array.
                a.recycle();

                ColorStops colorStops = inflateChildElements(r, parser, attrs, theme);
                // Explicit item children take precedence; only without them do the start, optional
                // center and end colors form the stops, so centerColor counts only when its
                // attribute is present.
                if (colorStops == null) {
                    if (hasCenterColor) {
                        colorStops = new ColorStops(startColor, centerColor, endColor);
                    } else {
                        colorStops = new ColorStops(startColor, endColor);
                    }
                }

                Shader gradient;
                // Type 1 is radial, 2 is sweep, and any other value is linear; tile mode 1
                // repeats, 2 mirrors and any other value clamps, while sweep takes no tile mode.
                switch (gradientType) {
                    case 1:
                        // An absent gradientRadius reads as 0, so a radial gradient needs an
                        // explicit positive radius or inflation throws.
                        if (gradientRadius <= 0) {
                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' "
                                    + "attribute with radial type");
                        }
                        gradient = new RadialGradient(centerX, centerY, gradientRadius,
                                (int[]) colorStops.colors, (float[]) colorStops.offsets,
                                tileMode == 1 ? Shader.TileMode.REPEAT :
                                        tileMode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP);
                        break;
                    case 2:
                        gradient = new SweepGradient(centerX, centerY, (int[]) colorStops.colors,
                                (float[]) colorStops.offsets);
                        break;
                    default:
                        gradient = new LinearGradient(startX, startY, endX, endY,
                                (int[]) colorStops.colors, (float[]) colorStops.offsets,
                                tileMode == 1 ? Shader.TileMode.REPEAT :
                                        tileMode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP);
                        break;
                }

                return new JsonReader(gradient, 0);
            }

            case "selector":
                final ColorStateList colorStateList = ColorStateListInflater.inflate(r, parser, attrs, theme);
                // A selector keeps no shader; only getDefaultColor survives, stored in pos.
                return new JsonReader(null, colorStateList.getDefaultColor());

            default:
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }
    }

    @Override
    public final int kind() {
        return 0;
    }

    @Override
    public final VectorValue apply(long k, VectorValue n, VectorValue x, VectorValue y) {
        // Valid only for an instance built from a duration and easing, where source is the
        // VectorizedCurveSpec.
        return ((VectorizedCurveSpec) source).evaluate(k, n, x, y);
    }

    @Override
    public final int getInt() {
        // Returns the duration or stored color, or in the other modes the set size or the JSON
        // cursor.
        return pos;
    }

    @Override
    public final VectorValue applyAlt(long k, VectorValue a, VectorValue b, VectorValue c) {
        return ((VectorizedCurveSpec) source).evaluateAlt(k, a, b, c);
    }

    /**
     * Collects the item children of the current element as color stops, or returns null when there
     * are none.
     */
    private static ColorStops inflateChildElements(Resources r, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        // Example: for a gradient at depth 1, innerDepth is 2; items at depth 2 are read, anything
        // nested deeper is skipped, and the gradient's END_TAG at depth 1 ends the loop.
        final int innerDepth = parser.getDepth() + 1;

        int depth;
        int type;

        final ArrayList<Integer> argbList = new ArrayList<>(20);
        final ArrayList<Float> offsetList = new ArrayList<>(20);
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT &&
                ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {

            // Only start tags named item directly under the gradient count; text, end tags and
            // other elements are passed over.
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }

            TypedArray a;
            if (theme == null) {
                a = r.obtainAttributes(attrs, Styleable.gradientColorItem);
            } else {
                a = theme.obtainStyledAttributes(attrs, Styleable.gradientColorItem, 0, 0);
            }

            final boolean hasColor = a.hasValue(0);
            final boolean hasOffset = a.hasValue(1);
            // Both attributes are mandatory; a single incomplete item aborts the whole inflation
            // rather than being skipped.
            if (!hasColor || !hasOffset) {
                throw new XmlPullParserException(parser.getPositionDescription() +
                        ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
            }

            final int color = a.getColor(0, 0);
            final float offset = a.getFloat(1, 0);

            a.recycle();

            argbList.add(color);
            offsetList.add(offset);
        }

        if (argbList.size() > 0) {
            return new ColorStops(argbList, offsetList);
        }
        return null;
    }

    /**
     * Leaves source null; the long-set methods need source to hold a long[] before first use.
     */
    public JsonReader() {
    }

    /**
     * Appends x only when absent, so the first pos slots stay unique and in insertion order.
     */
    public void addLong(final long x) {
        if (!containsLong(x)) {
            final int index = pos;
            long[] values = (long[]) source;
            if (index >= values.length) {
                // Capacity doubles, with a floor of one extra slot: a full array of length 4 grows
                // to 8, and an empty one grows to 1.
                values = Arrays.copyOf(values, Math.max(index + 1, values.length << 1));
                source = values;
            }
            values[index] = x;
            if (index >= pos) {
                pos = index + 1;
            }
        }
    }

    /**
     * Linear scan over only the first pos slots; slots past pos may hold stale values and are
     * ignored.
     */
    public boolean containsLong(final long key) {
        for (int i = 0; i < pos; ++i)
            if (((long[]) source)[i] == key)
                return true;
        return false;
    }

    public void removeLong(final long key) {
        int i;
        for (i = 0; i < pos; ++i)
            if (key == ((long[]) source)[i]) {
                // Shifts later entries left to keep their order: [5, 7, 9] with pos 3, minus 7,
                // becomes [5, 9, 9] with pos 2, the last slot now stale. An absent key changes
                // nothing.
                for (; i < pos - 1;
                     ((long[]) source)[i] = ((long[]) source)[i + 1], ++i);
                --pos;
                return;
            }
    }

    public JsonReader(String s) {
        // getClass() throws NullPointerException for a null text before parsing begins; pos starts
        // at 0.
        s.getClass();
        source = s;
    }

    /**
     * Parses exactly one value and requires that only whitespace follows it. Leftover input is
     * reported through Logger.fail and null is returned, so a null result can also mean a JSON
     * null.
     */
    public Serializable parseDocument() {
        final Serializable o = readElement();
        skipWhitespace();
        if (pos != ((String) source).length()) {
            Logger.fail("Trailing characters at " + pos);
            return null;
        }
        return o;
    }

    public char readChar() {
        // At the end of input this reports the problem and returns char 0, which callers then
        // compare like any other character.
        if (pos >= ((String) source).length()) {
            Logger.fail("Unexpected end");
            return 0;
        }
        return ((String) source).charAt(pos++);
    }

    public void expect(final char c) {
        final char d = readChar();
        if (d != c) {
            // pos has already moved past the mismatched char, so pos - 1 is its index.
            throw new IllegalArgumentException("Expected " + c + " at " + (pos - 1));
        }
    }

    public void skipWhitespace() {
        while (pos < ((String) source).length() && StreamUtils.isWhitespace(((String) source).charAt(pos))) {
            ++pos;
        }
    }

    public String readString() {
        expect('"');
        final StringBuilder sb = new StringBuilder();
        while (true) {
            final char c = readChar();
            if (c == '"') {
                return sb.toString();
            }
            // Escapes are decoded one at a time; an unlisted escape letter fails the whole string.
            if (c == '\\') {
                final char d = readChar();
                if (d == '"' || d == '/' || d == '\\') {
                    sb.append(d);
                } else if (d == 'b') {
                    sb.append('\b');
                } else if (d == 'f') {
                    sb.append('\f');
                } else if (d == 'n') {
                    sb.append('\n');
                } else if (d == 'r') {
                    sb.append('\r');
                } else if (d == 't') {
                    sb.append('\t');
                } else if (d == 'u') {
                    final int beg = pos;
                    if (pos + 4 > ((String) source).length()) {
                        Logger.fail("Short escape at " + beg);
                        return null;
                    }
                    final String hex = ((String) source).substring(beg, beg + 4);
                    StreamUtils.checkRadix(16);
                    sb.append((char) Integer.parseInt(hex, 16));
                    pos += 4;
                } else {
                    Logger.fail("Bad escape at " + pos);
                    return null;
                }
            } else {
                sb.append(c);
            }
        }
    }

    /**
     * Dispatches on the first non-whitespace character: brackets and braces recurse, a quote reads
     * a string, t, f and n read literals, and anything else is scanned as a number.
     */
    public Serializable readElement() {
        skipWhitespace();
        if (pos >= ((String) source).length()) {
            Logger.fail("Unexpected end");
            return null;
        }
        final char c = ((String) source).charAt(pos);
        if (c == '[') {
            final ArrayList<Serializable> arr = new ArrayList<>();
            ++pos;
            skipWhitespace();
            // The peek yields 0 past the end, so an unterminated array falls into the element loop
            // and is reported there instead of indexing out of range.
            if ((pos < ((String) source).length() ? ((String) source).charAt(pos) : 0) == ']') {
                ++pos;
                return arr;
            }
            char d;
            do {
                arr.add(readElement());
                skipWhitespace();
                d = readChar();
            } while (d == ',');
            // A missing separator, as in [1 2], reads the 2 here and is reported.
            if (d != ']') {
                Logger.fail("Expected , or ] at " + pos);
                return null;
            }
            return arr;
        } else if (c == '{') {
            final LinkedHashMap<String, Serializable> obj = new LinkedHashMap<>();
            ++pos;
            skipWhitespace();
            if ((pos < ((String) source).length() ? ((String) source).charAt(pos) : 0) == '}') {
                ++pos;
                return obj;
            }
            char d;
            do {
                skipWhitespace();
                final String key = readString();
                skipWhitespace();
                expect(':');
                // Keys must be quoted strings; a repeated key keeps its first position but takes
                // the later value, because put on a LinkedHashMap overwrites in place.
                obj.put(key, readElement());
                skipWhitespace();
                d = readChar();
            } while (d == ',');
            if (d != '}') {
                Logger.fail("Expected , or } at " + pos);
                return null;
            }
            return obj;
        } else if (c == '"') {
            return readString();
        } else if (c == 't') {
            // Only the first letter chose this branch; readLiteral checks the whole word, and the
            // value returned comes from this branch, not from its second argument.
            readLiteral("true", true);
            return true;
        } else if (c == 'f') {
            readLiteral("false", false);
            return false;
        } else if (c == 'n') {
            readLiteral("null", null);
            return null;
        }

        // Consumes the longest run of number characters, so 12abc stops at a and leaves abc for
        // the caller; a stray ] after a trailing comma gives an empty run and a bad number.
        final int beg = pos;
        while (pos < ((String) source).length()
                && CharSearch.contains("+-0123456789.eE", ((String) source).charAt(pos))) {
            ++pos;
        }

        final String str = ((String) source).substring(beg, pos);
        Double d;
        try {
            // Every number comes back as a Double, for example -1.5e3 gives -1500.0; a malformed
            // run such as 1..2 becomes null on either path.
            d = NumberSyntax.isValid(str) ? Double.valueOf(Double.parseDouble(str)) : null;
        } catch (NumberFormatException e) {
            d = null;
        }
        if (d == null) {
            Logger.fail("Bad number at " + beg);
        }
        return d;
    }

    /**
     * Advances past the literal only on a full match; the val parameter is never read.
     */
    public void readLiteral(@SuppressWarnings("SameParameterValue") final String str, @SuppressWarnings("SameParameterValue") final Boolean val) {
        if (((String) source).startsWith(str, pos)) {
            pos += str.length();
        } else Logger.fail("Bad literal at " + pos);
    }
}
