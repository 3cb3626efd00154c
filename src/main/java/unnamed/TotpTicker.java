/*
 * Runs as an effect body. It reads the entry's one-time code at once, then reads it again on the
 * main thread about once a second, and stops when the coroutine's job completes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.zaltalix.android.core.Native;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * The entry's one-time code, read again every second while the effect runs. Native.totp gives
 * "<code> <secondsLeft>", or null when the entry has none.
 */
public final class TotpTicker implements Function2 {
    public final VaultViewModel viewModel;
    public final EntryData entry;
    public final MutableValue code;

    /**
     * The continuation argument is not kept.
     */
    public TotpTicker(VaultViewModel viewModel, EntryData entry, MutableValue code, Continuation completion) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.code = code;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                String value = Native.totp(viewModel.lanClient.handle, entry.name);
                // A null result, or one with no space, gives -1, and code becomes null. For
                // example, "123456 17" splits at index 6 into code "123456" and 17 seconds left;
                // the text after the first space must parse as an int.
                int space = value == null ? -1 : value.indexOf(' ');
                code.setValue(space < 0 ? null : new TotpCode(value.substring(0, space), Integer.parseInt(value.substring(space + 1))));
                // Each tick posts the next one itself, 1000 ms after it runs, so the interval
                // grows by each tick's run time.
                handler.postDelayed(this, 1000);
            }
        };
        // The first tick runs synchronously on the calling thread, not through the handler.
        tick.run();
        ((Job) ((CoroutineScope) scope).getCoroutineContext().get(Job.Key)).invokeOnCompletion(cause -> {
            // Removing the pending tick when the job completes, including by cancellation, is what
            // ends the loop.
            handler.removeCallbacks(tick);
            return kotlin.Unit.INSTANCE;
        });
        // Suspends until the scope is cancelled, keeping the job alive while the ticks run.
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
