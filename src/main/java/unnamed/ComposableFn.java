package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda value under one of its names. */
public interface ComposableFn extends Function2 {

    default Object render(Composer composer, int changed) {
        return invoke(composer, (Object) changed);
    }
}
