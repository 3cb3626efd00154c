/*
 * An immutable record of a refused sync: the origin, its clock, a refusal count and the list of
 * changes, with value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class RejectedChanges {
    public final String clock;
    public final String syncOrigin;
    public final int refusals;
    // ScreenLambda's names: the peer whose sync was refused, and this device's clock.
    public final String peer;
    public final String now;

    public RejectedChanges(String syncOrigin, String clock, int refusals, List changes) {
        this.syncOrigin = syncOrigin;
        this.clock = clock;
        this.refusals = refusals;
        // peer and now only mirror syncOrigin and clock, which is why equals and hashCode can
        // leave them out without changing any result.
        this.peer = syncOrigin;
        this.now = clock;
        this.changes = changes;
    }

    public RejectedChanges() {
        // Empty strings, zero refusals and the shared empty list give a blank record.
        this("", "", 0, EmptyItemList.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RejectedChanges)) return false;
        RejectedChanges record = (RejectedChanges) obj;
        return PasswordFormUtilsKt.areEqual(this.syncOrigin, record.syncOrigin) &&
               PasswordFormUtilsKt.areEqual(this.clock, record.clock) &&
               this.refusals == record.refusals &&
               PasswordFormUtilsKt.areEqual(this.changes, record.changes);
    }

    @Override
    public final int hashCode() {
        // Mixes the four fields that equals compares using multiplier 31, so equal records produce
        // equal hashes.
        return this.changes.hashCode() + HashUtils.addIntHash(this.refusals, HashUtils.addStringHash(this.syncOrigin.hashCode() * 31, 31, this.clock), 31);
    }

    public final List changes;

    @Override
    public final String toString() {
        return IllegalStateFactory.startBuilder("RejectedChanges(syncOrigin=", this.syncOrigin, ", clock=", this.clock, ", refusals=")
                .append(this.refusals).append(", changes=").append(this.changes).append(")").toString();
    }
}
