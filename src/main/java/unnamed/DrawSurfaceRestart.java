/*
 * Stores the arguments of one SurfaceStyles.drawSurface call, shapes included, and replays them
 * when Compose restarts that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SurfaceStyles.drawSurface. */
public final class DrawSurfaceRestart implements Function2 {
    public final ColorPalette palette;
    public final ShapePalette shapes;
    public final TypeScale typeScale;
    public final Theme theme;
    public final ComposableFn content;
    public final int changed;

    public DrawSurfaceRestart(ColorPalette palette, ShapePalette shapes, TypeScale typeScale, Theme theme, ComposableFn content, int changed) {
        this.palette = palette;
        this.shapes = shapes;
        this.typeScale = typeScale;
        this.theme = theme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Reuses DrawSurfaceDefaultsRestart's composer adapter, and passes the stored mask with
        // bit 0 set instead of invoke's own changed argument.
        SurfaceStyles.drawSurface(palette, shapes, typeScale, theme, content, DrawSurfaceDefaultsRestart.composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
