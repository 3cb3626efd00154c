package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The change-passphrase (or lost-device) request as PassphraseStartTask hands it to
 * Native.passphraseStart: kind (accountName), compromised (isTrusted), email (server), device name
 * (username), local network id of a lost device (domain), online id of a lost device (region), verification lines (tags), session id (profile).
 */
public final class AccountInfo extends PassphraseProcess {
    public final String accountName;
    public final String accountType;
    public final boolean isTrusted;
    public final String server;
    public final String username;
    public final String domain;
    public final String signedOutDeviceId;
    public final String region;
    public List tags = EmptyList.INSTANCE;
    public final String profile;

    /** Bits of mask set take the defaults (null, false). */
    public AccountInfo(String kind, boolean compromised, String email, String device, String peerId, String code, String sessionId, int mask) {
        super((mask & 1) != 0 ? null : kind, (mask & 2) == 0 && compromised, (mask & 8) != 0 ? null : device);
        this.accountName = (mask & 1) != 0 ? null : kind;
        this.accountType = accountName;
        this.isTrusted = (mask & 2) == 0 && compromised;
        this.server = (mask & 4) != 0 ? null : email;
        this.username = (mask & 8) != 0 ? null : device;
        this.domain = (mask & 16) != 0 ? null : peerId;
        this.region = (mask & 32) != 0 ? null : code;
        this.signedOutDeviceId = region;
        this.profile = (mask & 64) != 0 ? null : sessionId;
    }

    /** Bits of mask set keep info's value. */
    public static AccountInfo copy(AccountInfo info, boolean compromised, String email, String device, String peerId, String code, String sessionId, int mask) {
        return new AccountInfo(info.accountName, (mask & 2) != 0 ? info.isTrusted : compromised, (mask & 4) != 0 ? info.server : email,
                (mask & 8) != 0 ? info.username : device, (mask & 16) != 0 ? info.domain : peerId, (mask & 32) != 0 ? info.region : code,
                (mask & 64) != 0 ? info.profile : sessionId, 0);
    }
}
