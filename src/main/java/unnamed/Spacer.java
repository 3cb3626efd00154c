/*
 * Emits a Compose spacer through place, with render and spacer as aliases; also checks XML
 * attributes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Spacer(modifier), composer first. */
public abstract class Spacer {
    public static final void place(Composer composer, Modifier modifier) {
        // Passes 0 as the changed flags, so nothing is marked unchanged.
        FoundationKt.spacer(modifier, composer.real, 0);
    }

    public static final void render(Composer composer, Modifier modifier) {
        // Same as place; kept for callers that use this name.
        place(composer, modifier);
    }

    public static final void spacer(Composer composer, Modifier modifier) {
        place(composer, modifier);
    }

    /** Whether the XML element has the attribute (TypedArrayUtils; ColorResourceCache). */
    public static boolean hasAttribute(org.xmlpull.v1.XmlPullParser parser, String name) {
        // True only when the parser's current element carries the attribute name.
        return androidx.core.content.res.TypedArrayUtils.hasAttribute(parser, name);
    }
}
