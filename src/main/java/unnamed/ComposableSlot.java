package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda value under one of its names. */
public interface ComposableSlot extends Function2 {

    default Object invoke(Composer2 composer, int changed) {
        return invoke((Object) composer, (Object) changed);
    }
}
