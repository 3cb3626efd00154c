package unnamed;

/** A named marker value of the copied kotlinx code. */
public final class SentinelSymbol {
   public final String name;

   public SentinelSymbol(String name) {
      this.name = name;
   }
}
