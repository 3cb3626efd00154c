package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

/** A parsed font-family resource. */
public final class n60 {
    public final FontResourcesParserCompat.FamilyResourceEntry entry;

    public n60(FontResourcesParserCompat.FamilyResourceEntry entry) {
        this.entry = entry;
    }
}
