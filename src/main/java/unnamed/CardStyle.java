package unnamed;

import kotlin.jvm.functions.Function2;

/** A menu card's content: the composable lambda that draws its title. */
public final class CardStyle implements Function2 {
    public final ComposableBlock content;

    public CardStyle(int key, Object block) {
        this.content = new ComposableBlock(key, false, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
