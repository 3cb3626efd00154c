package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

/** Handler helpers; also the emoji metadata loader's callback, which DisplayCallback implements. */
public abstract class Handlers {
   public static Handler fromLooper(Looper looper) {
      return HandlerCompat.createAsync(looper);
   }

   public abstract void onResult(EmojiMetadata result);

   public abstract void onError(Throwable error);
}
