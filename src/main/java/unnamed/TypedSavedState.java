/*
 * SourceInfoNode whose constructor rejects an empty type with "type should not be empty"; a null
 * type throws at length().
 */
package unnamed;

import android.os.Bundle;

public final class TypedSavedState extends SourceInfoNode {
    public TypedSavedState(SaveScope saveScope, Bundle bundle, String type) {
        super(saveScope, bundle, type);
        if (type.length() <= 0) {
            Failures.failArgument("type should not be empty");
            throw null;
        }
    }
}
