package unnamed;

import java.util.List;

public final class PasskeyRequest {
    public final String status;
    public final String site;
    public final String defaultUserName;
    public final String requestData;
    public final boolean requiresPassphrase;
    public final List passkeys;

    public PasskeyRequest(String status, String site, boolean requiresPassphrase, List passkeys) {
        this.status = status;
        this.site = site;
        this.requiresPassphrase = requiresPassphrase;
        this.passkeys = passkeys;
        // the site (rp) stands in for an empty user name and is what the prompt shows
        this.defaultUserName = site;
        this.requestData = site;
    }
}
