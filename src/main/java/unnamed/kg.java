package unnamed;

import android.os.Bundle;

/** Base of BundleEntry: a key in an owner's saved Bundle. */
public class kg {
    public kg(nj owner, Bundle bundle, String key) {
    }
}
