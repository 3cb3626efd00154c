/*
 * Brush that paints one packed color and folds the draw alpha into that color.
 */
package unnamed;

public final class SolidColorBrush extends BrushBase {

   public final long color;
   public SolidColorBrush(long color) {
      this.color = color;
   }

   @Override
   public final void draw(float alpha, long size, BrushPaint paint) {
      // The paint's alpha is reset so that only the color carries transparency: a color alpha of
      // 0.8 drawn at 0.5 gives 0.4.
      paint.setAlpha(1.0f);
      long colorself = this.color;
      if (alpha != 1.0f) {
         colorself = Colors3.withAlpha(Colors3.alpha(colorself) * alpha, colorself);
      }
      paint.setColor(colorself);
      // Any shader left from an earlier brush is removed, so that only the color applies.
      if (paint.shader != null) {
         paint.setShader(null);
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SolidColorBrush)) {
         return false;
      }
      SolidColorBrush brush = (SolidColorBrush) obj;
      // Colors are compared through ColorEquality, while hashCode uses the raw long.
      if (!ColorEquality.equalsColor(this.color, brush.color)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      return Helpers.concat("SolidColor(value=", Colors3.describe(this.color), ")");
   }
}
