/*
 * Runnable whose behaviour is chosen by the constructor. The two-argument form discards its
 * arguments and does nothing when run. The no-argument form loads EmojiCompat inside a trace
 * section when it is configured.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitRunnable implements Runnable {
    public final byte instanceTag;

    public EmojiCompatInitRunnable(LoaderHolder loaderHolder, int mode) {
        this.instanceTag = 0;
    }
    public EmojiCompatInitRunnable() {
        this.instanceTag = 1;
    }

    private void doNothing() {
    }

    @Override
    public void run() {
        switch (this.instanceTag) {
            case 0:
                return;
            default:
                // endSection runs on both the normal and the throwing path, so the section opened
                // below is always closed; a throwable is rethrown.
                try {
                    int section = TraceSupport.LEVEL;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompatAccess.isConfigured()) {
                        EmojiCompatAccess.get().load();
                    }
                } catch (Throwable th) {
                    int section2 = TraceSupport.LEVEL;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                return;
        }
    }
}
