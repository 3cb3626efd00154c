package unnamed;

import java.util.List;

public final class PasskeyRequest {
    public final String status;
    public final String site;
    public final boolean requiresPassphrase;
    public final List passkeys;

    public PasskeyRequest(String status, String site, boolean requiresPassphrase, List passkeys) {
        this.status = status;
        this.site = site;
        this.requiresPassphrase = requiresPassphrase;
        this.passkeys = passkeys;
    }
}
