/*
 * Holds a snapshot of the LAN section: membership, this device, the member lists, the onboarding
 * and join flows, the lockout, the log and the alerts. The no-argument constructor gives the off
 * state: not enabled, "not_member", empty strings and lists, zero counts and no onboarding or join
 * state. message copies notice and onboardingStarted copies lockedOut; both are final and set only
 * in the constructor, so they always match their sources.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** The LAN section's state; not enabled means the section shows as off and nothing else is read. */
public final class LanStatus {
    public final boolean enabled;
    public final String membership;
    public final String deviceId;
    public final String title;
    public final String deviceKey;
    /**
     * A list defaults to the shared immutable EmptyList, so readers must copy a list before
     * changing it.
     */
    public final List devices;
    public final List removedDevices;
    /**
     * onboarding and join may be null, as in the default state, so readers must check them before
     * use.
     */
    public final LanSyncDeviceState onboarding;
    public final LanJoinState join;
    public final boolean lockedOut;
    public final String lockReason;
    public final List log;
    public final List alerts;
    public final int unseenAlerts;
    public final List changes;
    public final long merges;
    public final String notice;
    // The sync panel reads the same last error under this name.
    public final String message;
    // Onboarding has run and cannot start again until its lockout is acknowledged.
    public final boolean onboardingStarted;

    public LanStatus(boolean enabled, String membership, String deviceId, String title, String deviceKey, List devices, List removedDevices,
            LanSyncDeviceState onboarding, LanJoinState join, boolean lockedOut, String lockReason, List log, List alerts, int unseenAlerts,
            List changes, long merges, String notice) {
        this.enabled = enabled;
        this.membership = membership;
        this.deviceId = deviceId;
        this.title = title;
        this.deviceKey = deviceKey;
        this.devices = devices;
        this.removedDevices = removedDevices;
        this.onboarding = onboarding;
        this.join = join;
        this.lockedOut = lockedOut;
        this.lockReason = lockReason;
        this.log = log;
        this.alerts = alerts;
        this.unseenAlerts = unseenAlerts;
        this.changes = changes;
        this.merges = merges;
        this.notice = notice;
        this.message = notice;
        // onboardingStarted takes lockedOut's value; there is no separate input for it.
        this.onboardingStarted = lockedOut;
    }

    public LanStatus() {
        // This default is the state shown when the section is off.
        this(false, "not_member", "", "", "", EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, false, "", EmptyList.INSTANCE, EmptyList.INSTANCE, 0,
            EmptyList.INSTANCE, 0L, "");
    }
}
