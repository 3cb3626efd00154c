package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scope holder endRestartGroup returns. The runtime calls it to recompose; the block is read
 * then, since callers assign it after endRestartGroup returns.
 */
public final class RestartScopeHolder extends RestartScope implements Function2 {

    @Override
    public Object invoke(Object composer, Object changed) {
        Function2 restart = block != null ? block : listener;
        if (restart != null) {
            restart.invoke(new Composer((androidx.compose.runtime.Composer) composer), changed);
        }
        return Unit.INSTANCE;
    }
}
