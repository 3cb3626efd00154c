/*
 * Int bit set updated without locks: hasFlag is true if any mask bit is set, and addFlag ORs the
 * mask in.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BitFlagState implements FlagsHolder {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        AtomicInteger flags;
        int oldflags;
        // The loop ends once a bit of the mask is already present or compareAndSet succeeds.
        do {
            flags = this.flags;
            oldflags = flags.get();
        } while ((oldflags & flag) == 0 && !flags.compareAndSet(oldflags, oldflags | flag));
    }
}
