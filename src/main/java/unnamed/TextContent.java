/*
 * A body that draws the stored text when the composer says to run, and otherwise skips to the
 * group end; both kind values behave the same.
 */
package unnamed;

import kotlin.Unit;

public final class TextContent implements BinaryAction {
   public final byte kind;
   public final String text;

   public TextContent(String text, byte id) {
      this.kind = id;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte id = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean z = false;
      switch (id) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Tracing the flags: changed = 2 gives shouldExecute(0, false), because 2 & 3 == 2.
            // changed = 3 gives (1, true), and changed = 0 gives (0, true).
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
               Text.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
               Text.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
