package unnamed;

public final class ThrowingFunction implements v70 {
   public final byte kind;
   public final LeakedViewModel action;
   public final boolean flag;

   public ThrowingFunction(LeakedViewModel action, boolean flag, int flags, byte kind) {
      this.kind = kind;
      this.action = action;
      this.flag = flag;
   }

   /**
    * Every kind passes mp.W(57). Kind 1 and any unknown kind both call nf0.f, so they behave
    * alike. Always returns cw1.a.
    */
   @Override
   public final Object h(Object o, Object o1) {
      cw1 unit = cw1.a;
      n80 composer = (n80) o;
      switch (this.kind) {
         case 0:
            su.h(this.action, this.flag, composer, mp.W(57));
            return unit;
         case 1:
            nf0.f(this.action, this.flag, composer, mp.W(57));
            return unit;
         default:
            nf0.f(this.action, this.flag, composer, mp.W(57));
            return unit;
      }
   }
}
