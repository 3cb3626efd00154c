/*
 * Stores the arguments of one SurfaceStyles.drawSurfaceDefaults call and replays them when Compose
 * restarts that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SurfaceStyles.drawSurfaceDefaults. */
public final class DrawSurfaceDefaultsRestart implements Function2 {
    public final ColorPalette palette;
    public final TypeScale typeScale;
    public final Theme theme;
    public final ComposableFn content;
    public final int changed;

    public DrawSurfaceDefaultsRestart(ColorPalette palette, TypeScale typeScale, Theme theme, ComposableFn content, int changed) {
        this.palette = palette;
        this.typeScale = typeScale;
        this.theme = theme;
        this.content = content;
        this.changed = changed;
    }

    /** The theme's composables take the Composer name of the wrapper. */
    static Composer composer(Object c) {
        // A Compose runtime composer gets a new wrapper on each call, while an existing wrapper
        // passes through.
        return c instanceof Composer ? (Composer) c : new Composer((androidx.compose.runtime.Composer) c);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored mask is passed with bit 0 set, the force flag Compose's restart lambdas use.
        // The changed argument received by invoke is ignored.
        SurfaceStyles.drawSurfaceDefaults(palette, typeScale, theme, content, composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
