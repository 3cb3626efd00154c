/*
 * An immutable pair of an entry name and a message string.
 */
package unnamed;

public final class EntryIssue {
    public final String name;
    public final String message;

    public EntryIssue(String name, String message) {
        this.name = name;
        this.message = message;
    }
}
