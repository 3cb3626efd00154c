package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable lambda value under one of its names; scoped content also takes the scope first. */
public interface ComposableSlot extends Modifiers, Function3 {

    default Object invoke(Composer composer, int changed) {
        return invoke((Object) composer, (Object) changed);
    }
}
