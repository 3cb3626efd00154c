package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of a login form as the autofill service reads them. The service's names are not what
 * the heuristics fill in: usernameIds holds the new-password fields, otherIds the username fields,
 * focusedPasswordIds the current-password fields, siteName the typed password, domain the web
 * domain of the form and flags its scheme.
 */
public class FormFields {
    public final ArrayList otherIds;
    public final ArrayList passwordIds;
    public final String domain;
    public final String username;
    public final String siteName;
    public final String flags;
    public final ArrayList usernameIds;
    public final Integer maxLength;
    public final List focusedPasswordIds;

    // mapNotNull builds ArrayLists, so the id lists arrive as ArrayList.
    public FormFields(List usernameIds, List passwordIds, String ownerId, String username, String password,
            String ownerInfo, List newPasswordIds, Integer maxLength, List currentPasswordIds) {
        this.otherIds = (ArrayList) usernameIds;
        this.passwordIds = (ArrayList) passwordIds;
        this.domain = ownerId;
        this.username = username;
        this.siteName = password;
        this.flags = ownerInfo;
        this.usernameIds = (ArrayList) newPasswordIds;
        this.maxLength = maxLength;
        this.focusedPasswordIds = currentPasswordIds;
    }
}
