package unnamed;

import kotlin.Unit;

/**
 * Holds the arguments of one layoutContent call so it can be replayed against a composer.
 */
public final class LayoutContentFunction implements ComposeFunction {
   public final yr0 scope;
   public final ro measurePolicy;
   public final ro density;
   public final ro layoutDirection;
   public final ro contentAlignment;
   public final byte sizeMode;
   public final long minWidth;
   public final long maxWidth;
   public final SizeBounds bounds;
   public final ro overflow;

   public LayoutContentFunction(yr0 scope, ro measurePolicy, ro density, ro layoutDirection, ro contentAlignment, int sizeMode, long minWidth, long maxWidth, SizeBounds bounds, ro overflow, int changed) {
      this.scope = scope;
      this.measurePolicy = measurePolicy;
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.contentAlignment = contentAlignment;
      // Narrowed to a byte, so sizeMode must fit in byte range or it wraps.
      this.sizeMode = (byte) sizeMode;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.bounds = bounds;
      this.overflow = overflow;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Each call replays the stored arguments with the given composer and returns Unit.
      Composer currentComposer = (Composer) composer;
      ((Integer) changed).intValue();
      int flags = Composition_jvmKt.updateChangedFlags(806904241);
      CoroutineScopes.layoutContent(this.scope, this.measurePolicy, this.density, this.layoutDirection, this.contentAlignment, this.sizeMode, this.minWidth, this.maxWidth, this.bounds, this.overflow, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
