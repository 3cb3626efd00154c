package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

/**
 * A real coroutine context under the name the copied library code gives contexts and elements.
 * Every call goes to `context`, so adding one to a real context adds the real elements.
 */
public class ContextElement implements CoroutineContext, JobScope, ContextChain {
   public final CoroutineContext context;

   public ContextElement(CoroutineContext context) {
      this.context = context;
   }

   static ContextElement wrap(Object element) {
      return element == null ? null : new ContextElement((CoroutineContext) element);
   }

   @Override
   public Element get(Key key) {
      return context.get(key);
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return context.fold(initial, operation);
   }

   @Override
   public CoroutineContext plus(CoroutineContext other) {
      return context.plus(other);
   }

   @Override
   public CoroutineContext minusKey(Key key) {
      return context.minusKey(key);
   }

   @Override
   public Object get(ContextKey key) {
      return wrap(context.get(key.key));
   }

   @Override
   public ContextChain plus(DispatcherImpl dispatcher) {
      return new ContextElement(context.plus(dispatcher));
   }

   @Override
   public Object get(Object key) {
      return key instanceof Key ? wrap(context.get((Key) key)) : null;
   }

   @Override
   public JobScope minusKey(Object key) {
      return key instanceof Key ? new ContextElement(context.minusKey((Key) key)) : this;
   }

   @Override
   public JobScope combine(JobScopeElement element) {
      return new CombinedContext(element, this);
   }

   // kotlinx's delay: the context's dispatcher schedules it if it can, else the default executor.
   public final void resumeAfter(long millis, CancellableWaiter waiter) {
      Object interceptor = context.get(ContinuationInterceptor.Key);
      Delay delay = interceptor instanceof Delay ? (Delay) interceptor : DefaultExecutorKt.getDefaultDelay();
      delay.scheduleResumeAfterDelay(millis, waiter.impl);
   }
}
