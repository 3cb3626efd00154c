package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

public final class Handlers {
   public static Handler fromLooper(Looper looper) {
      return HandlerCompat.createAsync(looper);
   }
}
