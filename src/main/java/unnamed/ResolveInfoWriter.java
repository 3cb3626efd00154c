/*
 * A deferred write that, when invoked with a session, stores the captured context, resolve info,
 * enabled flag, label and timestamp in the shared resolve-info store and then closes that session.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoWriter implements Lambda2 {
    public final long timestamp;
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean enabled;
    public final String label;

    public ResolveInfoWriter(Context context, ResolveInfo resolveInfo, boolean enabled, String label, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.enabled = enabled;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionHandle session = (SessionHandle) obj;
        ResolveInfoStore store = StreamUtils.resolveInfoStore;
        Boolean enabledFlag = this.enabled;
        // The timestamp is wrapped in a CancelReason before the store sees it.
        CancelReason period = new CancelReason(this.timestamp);
        store.write(this.context, this.resolveInfo, enabledFlag, this.label, period);
        // The session is closed only after write returns; if write throws, this method does not
        // close it.
        session.close();
        return Unit.INSTANCE;
    }
}
