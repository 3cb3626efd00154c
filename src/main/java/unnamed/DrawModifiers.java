package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** drawBehind: the block draws with the draw scope. */
public abstract class DrawModifiers {
    public static final AnyModifier drawWith(Modifier m, Function1 block) {
        return new AnyModifier(FoundationKt.drawBehind(m, block));
    }
}
