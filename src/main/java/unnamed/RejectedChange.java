/*
 * Holds the texts the screen shows for one rejected change, plus its index; every field is set
 * once in the constructor.
 */
package unnamed;

/** timeField is the reason: the screen shows "Time <reason>: <time>". */
public final class RejectedChange {
    public final String label;
    /**
     * The change's position; the other six fields are all text.
     */
    public final int index;
    public final String subject;
    public final String action;
    public final String timeText;
    public final String timeField;
    public final String origin;

    public RejectedChange(String label, int index, String subject, String action, String timeText, String timeField, String origin) {
        this.label = label;
        this.index = index;
        this.subject = subject;
        this.action = action;
        this.timeText = timeText;
        this.timeField = timeField;
        this.origin = origin;
    }
}
