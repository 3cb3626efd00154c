package unnamed;

import java.util.ArrayList;

/** Collects the composable items a build lambda adds, then draws them in order. */
public final class ContentBuilder {
    public final ArrayList items = new ArrayList();

    public void render(ContentParams params, Composer composer, int changed) {
        for (int i = 0; i < items.size(); i++) {
            composer.startMovableGroup(-1, i);
            ((ComposableFn) items.get(i)).render(composer, 0);
            composer.end(false);
        }
    }
}
