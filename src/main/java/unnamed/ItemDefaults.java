/*
 * Supplies one shared DefaultItem built with 0, plus a fresh DefaultItem on each newInstance call.
 */
package unnamed;

public abstract class ItemDefaults {
   public static final DefaultItem defaultInstance = new DefaultItem(0);

   public static final DefaultItem newInstance() {
      return new DefaultItem();
   }
}
