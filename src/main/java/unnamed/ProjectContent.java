package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A project composable lambda as the real runtime calls it: the real composer it is handed is
 * wrapped, and a scoped call passes the real scope through.
 */
public final class ProjectContent implements Function2, Function3, Function4, kotlin.jvm.internal.FunctionBase {
    public final Object block;

    public ProjectContent(Object block) {
        this.block = block;
    }

    /**
     * The real lambda checks the arity it calls with, so a block is only called in its own form: a
     * scoped block's is 3, a list item's 4, any other 2.
     */
    public static int arityOf(Object block) {
        return block instanceof Function3 ? 3 : block instanceof Function4 ? 4 : 2;
    }

    @Override
    public int getArity() {
        return arityOf(block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Function2) block).invoke(new Composer((androidx.compose.runtime.Composer) composer), changed);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Function3) block).invoke(scope, new Composer((androidx.compose.runtime.Composer) composer), changed);
        return Unit.INSTANCE;
    }

    /** A list item's content: (item scope, index, composer, changed). */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ((Function4) block).invoke(scope, index, new Composer((androidx.compose.runtime.Composer) composer), changed);
        return Unit.INSTANCE;
    }
}
