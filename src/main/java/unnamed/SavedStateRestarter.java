package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
   public final oc1 lifecycleOwner;
   public final mc1 registryOwner;
   public final LinkedHashMap providers;
   public final ql1 stateHolder;
   public boolean attached;
   public boolean restored;
   public Bundle restoredState;
   public boolean enabled;

   public SavedStateRestarter(oc1 owner, mc1 registryOwner) {
      this.lifecycleOwner = owner;
      this.registryOwner = registryOwner;
      this.stateHolder = new ql1((byte) 3);
      this.providers = new LinkedHashMap<>();
      this.enabled = true;
   }

   /**
    * Must run once, while the lifecycle is still INITIALIZED. Otherwise tc.g gets the message. On
    * success, registryOwner.a() runs and the sn observer is added before attached is set.
    */
   public final void performAttach() {
      fm0 lifecycleOwner = this.lifecycleOwner;
      xl0 currentState = lifecycleOwner.f().h;
      boolean initializing = currentState == xl0.INITIALIZED;
      if (!initializing) {
         tc.g("Restarter must be created only during owner's initialization stage");
      } else if (!this.attached) {
         this.registryOwner.a();
         lifecycleOwner.f().a(new sn(this, (byte) 2));
         this.attached = true;
      } else {
         tc.g("SavedStateRegistry was already attached.");
      }
   }
}
