/*
 * Holds one record of an entry's use: its site, app and certificate list, plus the at and by text.
 * The short constructor blanks the fields chosen by flag bits, always leaves at and by empty, then
 * delegates to the full one, which rejects a null site or app. equals compares all six fields with
 * null-safe checks, and hashCode folds them in declaration order with a multiplier of 31.
 */
package unnamed;

import java.util.List;

public final class UseEntry {
    public final String entry;
    public final String site;
    public final String app;
    public final List certificates;
    public final String at;
    public final String by;

    public UseEntry(String entry, String site, String app, List certificates, int flags) {
        // Bit 2 blanks site, bit 4 blanks app and bit 8 swaps certificates for the empty list, so
        // flags 6 keeps entry and certificates but empties site and app.
        this(entry, (flags & 2) != 0 ? "" : site, (flags & 4) != 0 ? "" : app,
                (flags & 8) != 0 ? EmptyListHolder.INSTANCE : certificates, "", "");
    }

    public UseEntry(String entry, String site, String app, List certificates, String at, String by) {
        // getClass throws NullPointerException on null; entry and by are not checked here, though
        // hashCode calls hashCode on both.
        site.getClass();
        app.getClass();

        this.entry = entry;
        this.site = site;
        this.app = app;
        this.certificates = certificates;
        this.at = at;
        this.by = by;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseEntry)) {
            return false;
        }
        UseEntry entryUse = (UseEntry) obj;
        return PasswordFormUtilsKt.objectsEqualNullSafe(this.entry, entryUse.entry)
                && PasswordFormUtilsKt.objectsEqualNullSafe(this.site, entryUse.site)
                && PasswordFormUtilsKt.objectsEqualNullSafe(this.app, entryUse.app)
                && PasswordFormUtilsKt.objectsEqualNullSafe(this.certificates, entryUse.certificates)
                && PasswordFormUtilsKt.objectsEqualNullSafe(this.at, entryUse.at)
                && PasswordFormUtilsKt.objectsEqualNullSafe(this.by, entryUse.by);
    }

    @Override
    public final int hashCode() {
        // entry's hash times 31 starts the chain; site, app, certificates and at are then added in
        // that order with 31 each, and by's hash is added last, outside the chain.
        return this.by.hashCode() + HashUtils.addToHash(
                HashUtils.addObjectToHash(
                        this.certificates,
                        HashUtils.addToHash(
                                HashUtils.addToHash(this.entry.hashCode() * 31, 31, this.site),
                                31,
                                this.app
                        ),
                        31
                ),
                31,
                this.at
        );
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order under the EntryUse( prefix.
        return Strings.startBuilder(
                "EntryUse(entry=",
                this.entry,
                ", site=",
                this.site,
                ", app="
        )
                + this.app
                + ", certificates="
                + this.certificates
                + ", at="
                + this.at
                + ", by="
                + this.by
                + ")";
    }
}
