/*
 * Holds one mutable reference, set at construction and reassignable later.
 */
package unnamed;

public final class ValueBox {
   public Object value;

   public ValueBox(Object value) {
      this.value = value;
   }
}
