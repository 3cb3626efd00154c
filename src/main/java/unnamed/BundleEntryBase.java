package unnamed;

import android.os.Bundle;

/** Base of BundleEntry: a key in an owner's saved Bundle. */
public class BundleEntryBase {
    public BundleEntryBase(BundleOwner owner, Bundle bundle, String key) {
    }
}
