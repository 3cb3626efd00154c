package unnamed;

public final class SharedConstants {
   // The heap slot of a delayed task that was removed.
   public static final SentinelSymbol REMOVED = new SentinelSymbol("REMOVED_TASK");
}
