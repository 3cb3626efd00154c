/*
 * Forwards Android component and window-focus callbacks to one AppHost. Configuration changes go
 * to dispatchConfiguration, and focus changes update windowInfo.focusedState. Both memory
 * callbacks empty the host's vectorCache and idCache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class AppCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
   public final AppHost delegate;

   public AppCallbacks(AppHost delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      this.delegate.dispatchConfiguration(configuration);
   }

   @Override
   public final void onLowMemory() {
      AppHost host = this.delegate;
      // Drop both caches; the id cache is shared and guarded by its own lock
      host.vectorCache.entries.clear();
      IdCache idCache = host.idCache;
      synchronized (idCache) {
         idCache.entries.clear();
      }
   }

   @Override
   public final void onTrimMemory(int level) {
      AppHost host = this.delegate;
      // The level argument is never read, so every trim level clears both caches just as
      // onLowMemory does. The vector cache is cleared without taking any lock.
      host.vectorCache.entries.clear();
      IdCache idCache = host.idCache;
      synchronized (idCache) {
         idCache.entries.clear();
      }
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      this.delegate.windowInfo.focusedState.setValue(hasFocus);
   }
}
