package unnamed;

public final class ContextMerger {
   // The scope's context plus the added one (kotlinx's foldCopies without copyable elements).
   public static ContextChain merge(EmptyContext scopeContext, ContextElement added, boolean isNewCoroutine) {
      return new ContextElement(scopeContext.plus(added));
   }
}
