/*
 * Wraps one non-null String as a ValidatedName value whose equality, hash and text form all depend
 * on that string alone.
 */
package unnamed;

public final class EditEntryName implements ValidatedName {
    public final String name;

    public EditEntryName(String name) {
        // Throws NullPointerException for a null name here, so hashCode and toString can use name
        // without a check.
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        EditEntryName that;
        if(this == other) {
            return true;
        }

        if(!(other instanceof EditEntryName)) {
            return false;
        }

        that = (EditEntryName)other;
        if(!Equality.areEqual(this.name, that.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("EditEntry(name=", this.name, ")");
    }
}
