package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class SharedConstants {
   // The heap slot of a delayed task that was removed.
   public static final SentinelSymbol REMOVED = new SentinelSymbol("REMOVED_TASK");
   // The entry list's last item, after all entries.
   public static final Function3 trailingContent = ComposableLambdaKt.composableLambdaInstance(-1360226372, false, new EntryListEnd());
}
