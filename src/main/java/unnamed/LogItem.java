/*
 * Immutable record of one logged action on a stored entry. It holds the entry name, username,
 * password, notes and creation value as strings, and provides value equality, hashing and a
 * readable form over all six fields.
 */
package unnamed;

public final class LogItem {
    public final String action;
    public final String entryName;
    public final String notes;
    public final String password;
    public final String username;
    public final String created;

    /**
     * Arguments come in the order action, entryName, username, password, notes, created, which
     * differs from the order the fields are declared in.
     */
    public LogItem(String action, String entryName, String username, String password, String notes, String created) {
        this.action = action;
        this.entryName = entryName;
        this.username = username;
        this.password = password;
        this.notes = notes;
        this.created = created;
    }

    /**
     * Two items are equal when each of the six fields matches under objectsEqualNullSafe. The
     * fields are checked in constructor order and the check stops at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogItem)) {
            return false;
        }
        LogItem logItem = (LogItem) other;
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(this.action, logItem.action)) {
            return false;
        }
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(this.entryName, logItem.entryName)) {
            return false;
        }
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(this.username, logItem.username)) {
            return false;
        }
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(this.password, logItem.password)) {
            return false;
        }
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(this.notes, logItem.notes)) {
            return false;
        }
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(this.created, logItem.created)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from action's hash times 31, folds entryName, username, password and notes through
     * HashUtils.combine with 31, then adds created's hash. action and created are dereferenced
     * directly, so both must be non-null when hashing.
     */
    public final int hashCode() {
        return this.created.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.action.hashCode() * 31, 31, this.entryName), 31, this.username), 31, this.password), 31, this.notes);
    }

    /**
     * Lists all six fields in constructor order, wrapped as LogItem(...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogItem(action=");
        sb.append(this.action);
        sb.append(", entryName=");
        sb.append(this.entryName);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(")");
        return sb.toString();
    }
}
