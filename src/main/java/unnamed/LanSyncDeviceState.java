/*
 * Holds the onboarding data of a listening device: its mode, label, addresses and countdown, the
 * devices seen, the device being added with its code, and the attempt counters. Every field is
 * final, so an update needs a new object.
 */
package unnamed;

import java.util.List;

/** The onboarding side of the LAN status: this device listening for a new one. */
public final class LanSyncDeviceState {
    public final String mode;
    public final String label;
    public final List addresses;
    public final int secondsLeft;
    public final List devices;
    public final RemoteDevice addingDevice;
    public final String code;
    /**
     * The attempt fields are stored exactly as given, and nothing here links them, so
     * tooManyAttempts may be true while attemptsLeft is above zero.
     */
    public final int attemptsLeft;
    public final boolean tooManyAttempts;
    public final int attemptCount;
    public final List otherAttempts;
    /**
     * ignoredCount and otherAttempts are separate inputs; neither one is derived from the other.
     */
    public final int ignoredCount;
    public final String onboardingMessage;

    public LanSyncDeviceState(String mode, String label, List addresses, int secondsLeft, List devices, RemoteDevice addingDevice, String code,
            int attemptsLeft, boolean tooManyAttempts, int attemptCount, List otherAttempts, int ignoredCount, String onboardingMessage) {
        this.mode = mode;
        this.label = label;
        this.addresses = addresses;
        this.secondsLeft = secondsLeft;
        this.devices = devices;
        this.addingDevice = addingDevice;
        this.code = code;
        this.attemptsLeft = attemptsLeft;
        this.tooManyAttempts = tooManyAttempts;
        this.attemptCount = attemptCount;
        this.otherAttempts = otherAttempts;
        this.ignoredCount = ignoredCount;
        this.onboardingMessage = onboardingMessage;
    }
}
