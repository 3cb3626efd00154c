/*
 * Each poll yields one immutable status. The constructor hands most values to DeviceState as well
 * and keeps its own fields for the ones read directly, such as phase in the polling loop.
 * wrongCurrent and resume exist only here.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** The polled state of the passphrase change / lost device job; the process screen reads it as a DeviceState. */
public final class PassphraseStatus extends DeviceState {
    public final String action;
    public final String phase;
    public final boolean wrongCurrent;
    public final boolean wrongPassword;
    public final boolean throttled;
    public final String lostName;
    public final String onlineName;
    public final List removeNames;
    public final PassphraseResume resume;

    public PassphraseStatus(boolean running, String action, String phase, String error, boolean wrongCurrent, boolean wrongPassword, boolean throttled,
            String lostName, String onlineName, List removeNames, List steps, PassphraseResume resume) {
        // DeviceState takes its arguments in another order: phase before action, steps after them,
        // and error after the names. Swapping a pair here would mix up the two values.
        super(running, phase, action, steps, lostName, onlineName, removeNames, error, wrongPassword, throttled);
        this.action = action;
        this.phase = phase;
        this.wrongCurrent = wrongCurrent;
        this.wrongPassword = wrongPassword;
        this.throttled = throttled;
        this.lostName = lostName;
        this.onlineName = onlineName;
        this.removeNames = removeNames;
        this.resume = resume;
    }

    public PassphraseStatus() {
        // An idle change_passphrase status with empty strings and lists and no resume.
        // followPassphraseProcess stops polling at once on it, as running is false.
        this(false, "change_passphrase", "", "", false, false, false, "", "", EmptyList.INSTANCE, EmptyList.INSTANCE, null);
    }
}
