/*
 * Connects a lifecycle owner to its saved-state registry through a registry attach hook. It holds
 * an insertion-ordered map of providers and a lock object, and starts enabled but not attached.
 * performAttach, run once during the owner's initialization, attaches the hook and registers a
 * lifecycle observer that holds this restarter.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
   public final LifecycleOwner lifecycleOwner;
   public final RegistryAttachHook registryOwner;
   public final LinkedHashMap providers;
   public final LockObject stateHolder;
   public boolean attached;
   public boolean restored;
   public Bundle restoredState;
   public boolean enabled;

   public SavedStateRestarter(LifecycleOwner owner, RegistryAttachHook registryOwner) {
      this.lifecycleOwner = owner;
      this.registryOwner = registryOwner;
      // stateHolder is a LockObject built with kind 3. providers is a LinkedHashMap, so iterating
      // it follows insertion order.
      this.stateHolder = new LockObject((byte) 3);
      this.providers = new LinkedHashMap<>();
      this.enabled = true;
   }

   /**
    * Must run once, while the lifecycle is still INITIALIZED. Otherwise Failures.failState gets the message. On
    * success, registryOwner.a() runs and the sn observer is added before attached is set.
    */
   public final void performAttach() {
      LifecycleOwner lifecycleOwner = this.lifecycleOwner;
      Lifecycle.State currentState = lifecycleOwner.f().currentState;
      // The state is read once. Any state other than INITIALIZED, such as CREATED, fails before
      // the attached flag is checked.
      boolean initializing = currentState == Lifecycle.State.INITIALIZED;
      if (!initializing) {
         Failures.failState("Restarter must be created only during owner's initialization stage");
      } else if (!this.attached) {
         this.registryOwner.a();
         lifecycleOwner.f().addObserver(new SavedStateObserver(this, (byte) 2));
         this.attached = true;
      } else {
         Failures.failState("SavedStateRegistry was already attached.");
      }
   }
}
