package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The UI dispatcher: runs blocks through the main handler, with the Choreographer's frame clock
 * (the real AndroidUiDispatcher cannot be built from outside).
 */
public final class UiDispatcher extends CoroutineDispatcher {
    public static final CoroutineContext current = AndroidUiDispatcher.Companion.getMain();

    public final Handler handler;
    public final MonotonicFrameClock frameClock;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.handler = handler;
        this.frameClock = new AndroidUiFrameClock(choreographer);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
