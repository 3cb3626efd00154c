/*
 * An action chosen by id. Id 0 reads the holder's valueState and returns it; every other id clears
 * holder.flagged and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ResetFlagAction implements Action {
   public final byte id;
   public final FlagHolder holder;

   public ResetFlagAction(FlagHolder holder, byte id) {
      this.id = id;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      byte id = this.id;
      Unit unit = Unit.INSTANCE;
      FlagHolder holder = this.holder;
      switch (id) {
         case 0: {
            // The stored value must be a FlagSnapshot, or the cast fails.
            FlagSnapshot value = (FlagSnapshot) holder.valueState.getValue();
            long version = value.version;
            return value;
         }
         case 1:
            holder.flagged = false;
            return unit;
         default:
            holder.flagged = false;
            return unit;
      }
   }
}
