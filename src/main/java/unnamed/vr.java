package unnamed;

import kotlin.coroutines.Continuation;

public abstract class vr extends ContinuationBase {
   public vr(Continuation completion) {
      super(completion);
   }
}
