/*
 * Concrete BundleEntryBase that only passes owner, bundle and key on to its parent constructor.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEntry extends BundleEntryBase {
   public BundleEntry(BundleOwner owner, Bundle bundle, String key) {
      super(owner, bundle, key);
   }
}
