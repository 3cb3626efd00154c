/*
 * Two-argument composable adapter. It takes the Composer as its first argument, ignores the
 * second, and draws a login form from the stored action and flag, with kind choosing between two
 * helpers.
 */
package unnamed;

public final class ThrowingFunction implements BinaryAction {
   public final byte kind;
   public final LeakedViewModel action;
   public final boolean flag;

   public ThrowingFunction(LeakedViewModel action, boolean flag, int flags, byte kind) {
      this.kind = kind;
      this.action = action;
      this.flag = flag;
   }

   /**
    * Every kind passes Composition_jvmKt.updateChangedFlags(57). Kind 1 and any unknown kind both call ScreenHelpers.loginForm, so they behave
    * alike. Always returns UnitObject.INSTANCE.
    */
   @Override
   public final Object invoke(Object o, Object o1) {
      UnitObject unit = UnitObject.INSTANCE;
      Composer composer = (Composer) o;
      switch (this.kind) {
         case 0:
            // Kind 0 is the only kind that uses ComposeShortcuts.showLoginForm instead of
            // ScreenHelpers.loginForm.
            ComposeShortcuts.showLoginForm(this.action, this.flag, composer, Composition_jvmKt.updateChangedFlags(57));
            return unit;
         case 1:
            ScreenHelpers.loginForm(this.action, this.flag, composer, Composition_jvmKt.updateChangedFlags(57));
            return unit;
         default:
            ScreenHelpers.loginForm(this.action, this.flag, composer, Composition_jvmKt.updateChangedFlags(57));
            return unit;
      }
   }
}
