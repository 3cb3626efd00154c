/*
 * An immutable record of one change waiting for review. The constructor copies key into id and
 * effect into details, so each of those two pairs always holds the same reference.
 */
package unnamed;

import java.util.List;

public final class HeldChange {
    public final String key;
    public final String title;
    public final String action;
    public final String writtenAt;
    public final String heldAt;
    public final String origin;
    public final boolean changesEntry;
    /**
     * Holds the list that was passed in, not a copy, so later changes to that list show up here.
     */
    public final List fields;
    public final String domain;
    public final String effect;
    // The row's key and its description, as the review screen reads them.
    public final String id;
    public final String details;

    public HeldChange(String key, String title, String action, String writtenAt, String heldAt, String origin, boolean changesEntry, List fields, String domain, String effect) {
        this.key = key;
        this.title = title;
        this.action = action;
        this.writtenAt = writtenAt;
        this.heldAt = heldAt;
        this.origin = origin;
        this.changesEntry = changesEntry;
        this.fields = fields;
        this.domain = domain;
        this.effect = effect;
        this.id = key;
        this.details = effect;
    }
}
