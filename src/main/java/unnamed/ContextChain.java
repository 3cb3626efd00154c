package unnamed;

/** The context runBlocking's copy (DefaultValueProvider) builds; ContextElement is the one kind. */
public interface ContextChain {
   Object get(ContextKey key);

   ContextChain plus(DispatcherImpl dispatcher);
}
