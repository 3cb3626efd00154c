package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Bit flags set with compare-and-set. */
public final class AtomicFlags extends AtomicInteger {
    public AtomicFlags(int flags) {
        super(flags);
    }
}
