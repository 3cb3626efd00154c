package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The real effects under the names the holders (UiKit, ComposeShortcuts, FiniteAnimatable) call. */
public abstract class Effects {

    /** LaunchedEffect: the suspend block runs in the composition's scope, restarted when key changes. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    /** DisposableEffect: the effect returns the real DisposableEffectResult run on leaving or re-keying. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer.real, 0);
    }

    public static void disposableEffect(Object[] keys, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer.real, 0);
    }

    /** The caller remembers the result, so its scope lives as long as that slot. */
    public static TaskScope rememberTaskScope(Composer composer) {
        return new TaskScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real));
    }

    public static void sideEffect(Function0 action, Composer composer) {
        EffectsKt.SideEffect(action, composer.real, 0);
    }
}
