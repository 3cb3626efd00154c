/*
 * Stores an int as a byte; values beyond -128..127 wrap.
 */
package unnamed;

public final class SmallIntHolder {

   public final byte kind;
   public SmallIntHolder(int intType) {
      this.kind = (byte) intType;
   }
}
