/*
 * Declares the Java side of a JNI bridge to the zaltalix native library. Every method is a static
 * native stub with no Java body, so all of the behavior lives in native code. Loading the class
 * runs the static initializer, which loads the library before any stub can be called. Every method
 * except create and generatePassword takes the long handle that create returns, and that handle is
 * the only state the calls share on the Java side. Results come back as booleans, ints, Strings or
 * String arrays, and secrets are passed in as byte arrays.
 */
package com.zaltalix.android.core;

/** JNI bindings to the zaltalix native library. */
public final class Native {
    static {
        // Runs once, during class initialization. If the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError out of the initializer, and any later use
        // of the class then fails with NoClassDefFoundError.
        System.loadLibrary("zaltalix");
    }

    /**
     * Nothing on the Java side reads the returned long. It is only passed back into the other
     * methods as their handle.
     */
    public static final native long create(
        String dataPath, String scratchPath, boolean attestation, String osVersion);
    /**
     * Takes the handle that create returned. Nothing in this class marks that handle as released,
     * so keeping track of that is left to the caller.
     */
    public static final native void destroy(long handle);

    public static final native boolean exists(long handle);
    /**
     * Passphrases cross the bridge as byte arrays rather than Strings. Unlike a String, an array
     * can be overwritten by the caller after the call returns.
     */
    public static final native String[] createDatabase(long handle, byte[] passphrase);
    public static final native String[] unlock(long handle, byte[] passphrase);
    public static final native String[] sync(long handle);
    public static final native String[] login(long handle, String email, byte[] passphrase, String deviceName, byte[] accountKey);
    public static final native void logout(long handle);
    public static final native void cancel(long handle);
    public static final native void lock(long handle);
    public static final native boolean isUnlocked(long handle);

    /**
     * Apart from their flags and data, the import calls receive only the handle. Because this
     * class has no fields, any import in progress between these calls is kept in native code.
     */
    public static final native String importPreview(long handle, byte[] data, boolean isSecureTransfer);
    public static final native String importReplan(long handle, boolean mergePreferTheirs);
    public static final native String[] importCommit(long handle, boolean mergePreferTheirs);
    public static final native void importDiscard(long handle);

    public static final native String[] entryNames(long handle);
    public static final native String[] entry(long handle, String entryId);
    public static final native String addEntry(long handle, String[] form);
    public static final native String updateEntry(
        long handle, String[] targetForm, String[] form, boolean mergePreferTheirs);
    public static final native String totp(long handle, String entryId);
    public static final native String takeDamagedBackup(long handle);
    public static final native String rememberUse(long handle, String entryId, String site, String kind, String weakness);
    public static final native String forgetUse(long handle, String entryId, String site, String kind, String weakness);
    public static final native String dateLines(long handle, String start, String end, int variant, String prefix);
    public static final native String[] log(long handle);
    public static final native int refusals(long handle);
    public static final native boolean checkRejectedAgain(long handle);
    public static final native String leaks(long handle);
    public static final native void dismissCompromise(long handle);
    public static final native String markRolledOver(long handle, String entryId, boolean repeated);
    public static final native String lostDeviceForm(long handle, String deviceId, String headerName, String headerAddress);
    public static final native String passkeys(long handle);
    public static final native String removePasskey(long handle, String credentialId);
    public static final native String uses(long handle);
    public static final native String onlineDevices(long handle);
    public static final native String[] renameDevice(long handle, String newName);
    public static final native String signOutDevice(long handle, String deviceName, byte[] newKey);
    public static final native String[] decideAccountLock(long handle, boolean remember);
    public static final native String[] replaceOnlineCopy(long handle);
    public static final native String[] unlockPackage(long handle, byte[] passphrase);
    public static final native String passkeyDeletedAtWebsite(long handle, String credentialId);

    /**
     * Besides create, this is the only method without a handle parameter, so it can be called
     * without first calling create. Calling it still triggers the library load in the static
     * initializer.
     */
    public static final native String generatePassword(int length, boolean lowercase, boolean digits, boolean special, boolean easyToRead);
    public static final native boolean discardDownload(long handle);
    public static final native boolean unopenedDownload(long handle);

    public static final native String heldChanges(long handle);
    public static final native String rejectedChanges(long handle);
    public static final native String acceptHeldChange(long handle, String changeId);
    public static final native boolean discardHeldChange(long handle, String changeId);

    public static final native String passkeyCreation(
        long handle,
        String requestJson,
        String origin,
        String packageName);
    public static final native String[] createPasskey(
        long handle, String requestJson, String origin, String packageName,
        byte[] clientDataHash, boolean userVerified);

    public static final native String passkeyRequest(
        long handle, String optionsJson, String appSignature,
        String publicKeyHint);
    public static final native String[] assertPasskey(
        long handle, String optionsJson, String origin, String packageName,
        byte[] clientDataHash, String credentialId, boolean userVerified);

    public static final native boolean passphraseStart(
        long handle, String command, byte[] passphrase, byte[] newPassphrase, boolean confirm,
        String email, String deviceName, String peerId, String code, String verification,
        byte[] accountKey, String sessionId, boolean resume);
    /**
     * passphraseCommand and passphraseStatus take no session id. Any link to a run begun by
     * passphraseStart therefore goes through the handle alone.
     */
    public static final native void passphraseCommand(long handle, String command, byte[] secret);
    public static final native String passphraseStatus(long handle);

    public static final native String[] unlockKeptPackage(long handle, String importId, byte[] passphrase);
    public static final native boolean deleteKeptPackage(long handle, String importId);

    public static final native boolean lanStart(long handle, String deviceName);
    public static final native void lanDisable(long handle);
    public static final native void lanResume(long handle, String sessionId);
    public static final native void lanPassphrase(long handle, byte[] passphrase);
    public static final native void lanMemberPassphrase(long handle, String deviceId, byte[] passphrase);
    public static final native void lanCommand(long handle, String deviceId, String command, String argument);
    public static final native boolean lanJoinNewDevice(long handle, String code);
    /**
     * Like passphraseStatus, lanStatus takes only the handle and returns a String. Both report on
     * state held in native code rather than on anything passed in the call.
     */
    public static final native String lanStatus(long handle);

    public static final native String[] syncState(long handle);
}
