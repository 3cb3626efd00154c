/*
 * Base for brushes, each drawing into a paint given an alpha and a size.
 */
package unnamed;

public abstract class BrushBase {

   public abstract void draw(float alpha, long size, BrushPaint paint);
}
