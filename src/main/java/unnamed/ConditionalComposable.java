/*
 * Composable lambda that, when invoked with a composer, renders Buttons with a stored flag, two
 * actions and modifiers, and passes a flags value derived from its key and a slot byte.
 */
package unnamed;

public final class ConditionalComposable implements BinaryAction {

   public final Boolean flag;
   public final Action first;
   public final Action second;
   public final Modifiers owner;
   public final short key;
   public final byte slot;

   public ConditionalComposable(Boolean flag, Action first, Action second, Modifiers blame, int firstIndex, int secondIndex) {
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.owner = blame;
      // These are narrowing casts: keys beyond the short range wrap, so 70000 is stored as 4464,
      // and the slot keeps only its low eight bits.
      this.key = (short) firstIndex;
      this.slot = (byte) secondIndex;
   }

   @Override
   public final Object invoke(Object composer, Object slot) {
      Composer composer2 = (Composer) composer;
      ((Integer) slot).getClass();
      int baseKey = ComposeUtils.changedFlags(this.key | 1);
      Boolean condition = flag;
      Action button = first;
      Action button1 = second;
      Modifiers modifiers = owner;
      int length = baseKey;
      Buttons.render(condition, button, button1, modifiers, composer2, length, this.slot);
      return VoidResult.INSTANCE;
   }
}
