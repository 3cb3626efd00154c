/*
 * Wraps a single font-family entry parsed by AndroidX's FontResourcesParserCompat, holding it as
 * given.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

/** A parsed font-family resource. */
public final class FontFamilyResource {
    public final FontResourcesParserCompat.FamilyResourceEntry entry;

    public FontFamilyResource(FontResourcesParserCompat.FamilyResourceEntry entry) {
        this.entry = entry;
    }
}
