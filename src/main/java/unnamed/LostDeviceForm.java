/*
 * Immutable form state for a lost-device screen. It holds a member list and note, when and by whom
 * the loss was added, the login status, a device list with an error text, and an online identifier
 * and note. Value equality and hashing cover the nine constructor arguments. onlineAvailable is
 * copied from loggedIn, so it adds nothing to either.
 */
package unnamed;

import java.util.List;

public final class LostDeviceForm {
    public final List members;
    public final String memberNote;
    public final String lostAddedAt;
    public final String lostAddedBy;
    public final boolean loggedIn;
    public final List devices;
    public final String devicesError;
    public final String onlineId;
    public final String onlineNote;
    // The online-sync choice is offered only while this device is logged in to it.
    public final boolean onlineAvailable;

    /**
     * equals dereferences every String and List field of this object, and hashCode dereferences
     * members and onlineNote directly, so those arguments must not be null.
     */
    public LostDeviceForm(List members, String memberNote, String lostAddedAt, String lostAddedBy, boolean loggedIn, List devices, String devicesError, String onlineId, String onlineNote) {
        this.members = members;
        this.memberNote = memberNote;
        this.lostAddedAt = lostAddedAt;
        this.lostAddedBy = lostAddedBy;
        this.loggedIn = loggedIn;
        this.devices = devices;
        this.devicesError = devicesError;
        this.onlineId = onlineId;
        this.onlineNote = onlineNote;
        this.onlineAvailable = loggedIn;
    }

    /**
     * Compares the eight object fields with equals and loggedIn with ==, in declaration order.
     * onlineAvailable needs no check because it always matches loggedIn.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LostDeviceForm) {
                LostDeviceForm lostDeviceForm = (LostDeviceForm) obj;
                if (this.members.equals(lostDeviceForm.members) && this.memberNote.equals(lostDeviceForm.memberNote) && this.lostAddedAt.equals(lostDeviceForm.lostAddedAt) && this.lostAddedBy.equals(lostDeviceForm.lostAddedBy) && this.loggedIn == lostDeviceForm.loggedIn && this.devices.equals(lostDeviceForm.devices) && this.devicesError.equals(lostDeviceForm.devicesError) && this.onlineId.equals(lostDeviceForm.onlineId) && this.onlineNote.equals(lostDeviceForm.onlineNote)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from members' hash times 31 and folds in memberNote, lostAddedAt, lostAddedBy,
        // loggedIn, devices, devicesError and onlineId in that order. It then adds onlineNote's
        // hash without a further multiply.
        return this.onlineNote.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combineList(this.devices, Strings.combineBoolean(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.members.hashCode() * 31, 31, this.memberNote), 31, this.lostAddedAt), 31, this.lostAddedBy), 31, this.loggedIn), 31), 31, this.devicesError), 31, this.onlineId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LostDeviceForm(members=");
        sb.append(this.members);
        sb.append(", memberNote=");
        sb.append(this.memberNote);
        sb.append(", lostAddedAt=");
        sb.append(this.lostAddedAt);
        sb.append(", lostAddedBy=");
        sb.append(this.lostAddedBy);
        sb.append(", loggedIn=");
        sb.append(this.loggedIn);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", devicesError=");
        sb.append(this.devicesError);
        sb.append(", onlineId=");
        sb.append(this.onlineId);
        sb.append(", onlineNote=");
        // appendLast writes onlineNote followed by the closing parenthesis and returns the
        // finished text.
        return Strings.appendLast(sb, this.onlineNote, ")");
    }
}
