package unnamed;

/**
 * A local device of the lost-device form: id, name, when and by whom it was added, marked as lost
 * (expanded). ActionTask 25 flips the mark under these names, the section reads the LocalDevice ones.
 */
public final class ExpandableRow extends LocalDevice {
    public final String entry;
    public final String title;
    public final String message;
    public final String note;
    public final boolean expanded;

    public ExpandableRow(String entry, String title, String message, String note, boolean expanded) {
        super(title, message, note, expanded);
        this.entry = entry;
        this.title = title;
        this.message = message;
        this.note = note;
        this.expanded = expanded;
    }
}
