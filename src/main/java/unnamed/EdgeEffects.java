/*
 * Keeps one platform EdgeEffect per edge, all built from the context given at construction. Each
 * getter creates its effect on the first call and returns that same instance afterwards.
 * isAnimating lets callers test an effect that may never have been created.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** The four edges' effects, each made on first use. */
public final class EdgeEffects {
    public final Context context;
    public EdgeEffect leftEffect;
    public EdgeEffect topEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect bottomEffect;

    public EdgeEffects(Context context) {
        this.context = context;
    }

    /**
     * A null effect counts as idle, so callers can ask before the getter has ever run.
     */
    public static boolean isAnimating(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    public EdgeEffect getOrCreateLeftEffect() {
        if (leftEffect == null) {
            leftEffect = new EdgeEffect(context);
        }
        return leftEffect;
    }

    public EdgeEffect getOrCreateTopEffect() {
        if (topEffect == null) {
            topEffect = new EdgeEffect(context);
        }
        return topEffect;
    }

    public EdgeEffect getOrCreateRightEffect() {
        if (rightEffect == null) {
            rightEffect = new EdgeEffect(context);
        }
        return rightEffect;
    }

    public EdgeEffect getOrCreateBottomEffect() {
        if (bottomEffect == null) {
            bottomEffect = new EdgeEffect(context);
        }
        return bottomEffect;
    }
}
