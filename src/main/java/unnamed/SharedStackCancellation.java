package unnamed;

import java.util.concurrent.CancellationException;

public abstract class SharedStackCancellation extends CancellationException {
    public final byte kind;

    public SharedStackCancellation(String message, byte kind) {
        super(message);
        // Java 17 allows no assignment before super, so fillInStackTrace ran as kind 0: every kind's preset is empty.
        this.kind = kind;
    }

    /**
     * Every kind installs a shared preset array instead of capturing frames, so no stack walk
     * happens. Only the array used differs by kind.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (kind) {
            case 0:
                setStackTrace(PasswordFormUtilsKt.EMPTY_STACK_TRACE);
                return this;
            case 1:
                setStackTrace(TraceConstants.NO_FRAMES);
                return this;
            default:
                setStackTrace(ColorUtils.EMPTY_FRAMES);
                return this;
        }
    }
}
