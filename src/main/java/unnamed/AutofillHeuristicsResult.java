/*
 * Nine form-field values handed to FormFields in the same order, with no change.
 */
package unnamed;

import java.util.List;

/** The heuristics' name for FormFields. */
public final class AutofillHeuristicsResult extends FormFields {
    /**
     * The id lists, owner strings, credentials and length cap are not checked here.
     */
    public AutofillHeuristicsResult(List usernameIds, List passwordIds, String ownerId, String username, String password,
            String ownerInfo, List newPasswordIds, Integer maxLength, List currentPasswordIds) {
        super(usernameIds, passwordIds, ownerId, username, password, ownerInfo, newPasswordIds, maxLength, currentPasswordIds);
    }
}
