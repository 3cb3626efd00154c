/*
 * Supplies default values for an Action, chosen by the type byte fixed at construction. They
 * include random numbers and identifiers, constant tags and tokens, Unit or null placeholders, a
 * brush and a palette. Several composition locals fail at once instead. Case 9 builds a
 * UiDispatcher from the main thread's Choreographer and a main-looper Handler; when called off the
 * main thread, it blocks the calling thread on an event loop until that Choreographer arrives. Any
 * throwable a case raises, checked ones included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;
import java.util.concurrent.locks.LockSupport;

public final class DefaultValueProvider implements Action {
    /**
     * Picks the case in invoke; unmatched values yield null.
     */
    public final byte type;

    public DefaultValueProvider(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        try {
            byte type = this.type;
            Unit unit = Unit.INSTANCE;
            FailureState failure = null;
            switch (type) {
                case 0: {
                    RandomSource randomSource = RandomHolder.INSTANCE;
                    // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up
                    // to Integer.MAX_VALUE, and lower values never occur.
                    return RandomHolder.INSTANCE.get().nextInt(2147418112) + 65536;
                }
                case 1:
                    // Case 1 returns the UUID as a string, while case 8 returns the UUID object
                    // itself.
                    return UUID.randomUUID().toString();
                case 2:
                    CompositionLocals.noCompositionLocalProvided("LocalConfiguration");
                    // These cases never return a value: either the preceding call throws, or throw
                    // null raises NullPointerException.
                    throw null;
                case 3:
                    CompositionLocals.noCompositionLocalProvided("LocalContext");
                    throw null;
                case 4:
                    CompositionLocals.noCompositionLocalProvided("LocalImageVectorCache");
                    throw null;
                case 5:
                    CompositionLocals.noCompositionLocalProvided("LocalResourceIdCache");
                    throw null;
                case 6:
                    CompositionLocals.noCompositionLocalProvided("LocalView");
                    throw null;
                case 7:
                    return "DEFAULT_TEST_TAG";
                case 8:
                    return UUID.randomUUID();
                case 9: {
                    Object current = UiDispatcher.current;
                    Choreographer choreographer;
                    // On the main thread, the thread's own Choreographer is taken directly.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        // Off the main thread: block until the main thread hands over its Choreographer
                        DispatcherImpl defaultDispatcher = DispatcherDefaults.DEFAULT;
                        ContextElement emptyContext = ContextDefaults.EMPTY;
                        // The lookup is the coroutine body that produces the main thread's
                        // Choreographer.
                        ChoreographerLookup lookup = new ChoreographerLookup(2, null);
                        ContextKey interceptorKey = ContextKey.INTERCEPTOR;
                        ContextElement interceptor = (ContextElement) emptyContext.get(interceptorKey);
                        EmptyContext empty = EmptyContext.INSTANCE;
                        EventLoop eventLoop;
                        ContextChain context;
                        // With no interceptor in the base context, a new event loop is created and
                        // joined into it; otherwise the thread's current event loop is reused. In
                        // both branches, the default dispatcher is added only when the merged
                        // context still lacks an interceptor.
                        if (interceptor == null) {
                            eventLoop = EventLoops.create();
                            context = ContextMerger.merge(empty, CommonUtils.combine(emptyContext, eventLoop), true);
                            DispatcherImpl fallback = DispatcherDefaults.DEFAULT;
                            if (context != fallback && context.get(interceptorKey) == null) {
                                context = context.plus(fallback);
                            }
                        } else {
                            eventLoop = (EventLoop) EventLoops.current.get();
                            context = ContextMerger.merge(empty, emptyContext, true);
                            DispatcherImpl fallback = DispatcherDefaults.DEFAULT;
                            if (context != fallback && context.get(interceptorKey) == null) {
                                context = context.plus(fallback);
                            }
                        }
                        Thread thread = Thread.currentThread();
                        BlockingCoroutine coroutine = new BlockingCoroutine(context, thread, eventLoop);
                        // The coroutine starts here, and the calling thread then drives it in the
                        // loop below.
                        coroutine.start(StartMode.DEFAULT, coroutine, lookup);
                        EventLoop loop = coroutine.eventLoop;
                        if (loop != null) {
                            int mode = EventLoop.MODE;
                            // The use count raised for the wait is lowered again in the finally
                            // block, even when an exception escapes.
                            loop.incrementUseCount(false);
                        }
                        try {
                            while (true) {
                                // Each pass runs one pending event and parks for the delay it
                                // returns. With no loop, the park uses Long.MAX_VALUE and waits
                                // until unparked.
                                long timeout = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                                // The wait ends as soon as the coroutine's state is no longer
                                // incomplete.
                                if (!(coroutine.getState() instanceof IncompleteState)) {
                                    break;
                                }
                                LockSupport.parkNanos(coroutine, timeout);
                                // Thread.interrupted() clears the interrupt and cancels the
                                // coroutine, and the loop keeps waiting until cancellation
                                // completes it.
                                if (Thread.interrupted()) {
                                    coroutine.cancelWith(new InterruptedException());
                                }
                            }
                        } finally {
                            if (loop != null) {
                                int mode = EventLoop.MODE;
                                loop.decrementUseCount(false);
                            }
                        }
                        // A failed coroutine rethrows its cause here; otherwise the result is the
                        // Choreographer.
                        Object result = StateUtils.unbox(coroutine.getState());
                        if (result instanceof FailureState) {
                            failure = (FailureState) result;
                        }
                        if (failure != null) {
                            throw failure.cause;
                        }
                        choreographer = (Choreographer) result;
                    }
                    Handler handler = Handlers.fromLooper(Looper.getMainLooper());
                    UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                    // The dispatcher is returned combined with its own frame clock.
                    return CommonUtils.combine(dispatcher, dispatcher.frameClock);
                }
                case 10: {
                    ComposeTokens composeTokens = TopBarTokens.INSTANCE;
                    return DefaultTokens.INSTANCE;
                }
                case 11: {
                    ComposeTokens composeTokens = TopBarTokens.INSTANCE;
                    return ContextKey.DEFAULT;
                }
                case 12:
                    return unit;
                case 13: {
                    long packed = Colors.pack(1308617531);
                    return new SolidColorBrush(packed);
                }
                case 14:
                    return null;
                case 15:
                    return ColorPalettes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
                case 16:
                    return Boolean.TRUE;
                case 17:
                    // The nested provider uses type 20, so its invoke returns Unit.
                    return new DefaultValueProvider((byte) 20);
                case 18:
                case 19:
                case 20:
                case 21:
                    return unit;
                case 22:
                    return new LayoutNodeInfo(2);
                case 23:
                case 24:
                case 25:
                    return null;
                case 26:
                    CompositionLocalErrors.noCompositionLocalProvided("LocalViewConfiguration");
                    throw null;
                case 27:
                    CompositionLocalErrors.noCompositionLocalProvided("LocalWindowInfo");
                    throw null;
                case 28:
                    return new NoOpCallback();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only lets the compiler see that the catch
            // block ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked at runtime and the throwable leaves as is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
