/*
 * Captures layout arguments and, when invoked with a composer, forwards them all to
 * CoroutineScopes.layoutContent.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutContentFunction implements BinaryAction {
   public final Modifier scope;
   public final ScopedSlot measurePolicy;
   public final ScopedSlot density;
   public final ScopedSlot layoutDirection;
   public final ScopedSlot contentAlignment;
   public final byte sizeMode;
   public final long minWidth;
   public final long maxWidth;
   public final SizeBounds bounds;
   public final ScopedSlot overflow;

   /**
    * The changed argument is not stored. sizeMode is narrowed to a byte, so values outside
    * -128..127 wrap.
    */
   public LayoutContentFunction(Modifier scope, ScopedSlot measurePolicy, ScopedSlot density, ScopedSlot layoutDirection, ScopedSlot contentAlignment, int sizeMode, long minWidth, long maxWidth, SizeBounds bounds, ScopedSlot overflow, int changed) {
      this.scope = scope;
      this.measurePolicy = measurePolicy;
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.contentAlignment = contentAlignment;
      this.sizeMode = (byte) sizeMode;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.bounds = bounds;
      this.overflow = overflow;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      ((Integer) changed).intValue();
      // The flags come from the fixed constant passed through updateChangedFlags, not from the
      // changed value the caller supplied.
      int flags = Composition_jvmKt.updateChangedFlags(806904241);
      // Arguments are forwarded in declaration order, with the composer and flags last.
      CoroutineScopes.layoutContent(this.scope, this.measurePolicy, this.density, this.layoutDirection, this.contentAlignment, this.sizeMode, this.minWidth, this.maxWidth, this.bounds, this.overflow, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
