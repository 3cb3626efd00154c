/*
 * Runs one of several cleanup or hand-off operations, picked by the byte id given at construction,
 * on target and argument; each case casts them to the types it expects. Id 0 either resets a
 * holder's owner, or closes every resource in a shared list and disposes its listeners. Ids 1 to 5
 * forward the argument to a sink or channel, flush a pending value, or remove an entry from a
 * registry. Any other id releases a view once its attach count drops to zero. Every throwable,
 * checked ones included, leaves execute unchanged.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CloseTask implements Task {
   /**
    * Selects the branch in execute; values 0 to 5 have their own case, and every other value falls
    * to the default view-release case.
    */
   public final byte id;
   public final Object target;
   public final Object argument;

   public CloseTask(Object target, Object argument, byte id) {
      this.id = id;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void execute() {
      try {
         byte id = this.id;
         Object argument = this.argument;
         Object target = this.target;
         switch (id) {
            case 0: {
               NavigationDispatchers dispatchers = (NavigationDispatchers) target;
               ResetHolder holder = (ResetHolder) argument;
               // The navigation dispatcher is checked first: when it is set, only the owner is
               // reset and the resource list is left alone.
               if (dispatchers.navigationDispatcher != null) {
                  holder.owner.reset();
               } else if (dispatchers.backPressedDispatcher != null) {
                  StateHolder2 state = holder.state;
                  ArrayList listeners = (ArrayList) state.listeners;
                  // state.lock must be a CopyOnWriteArrayList, whose iterator walks a snapshot.
                  // Entries added while closing are not visited in this pass, but the clear below
                  // still removes them.
                  CopyOnWriteArrayList closeables = (CopyOnWriteArrayList) state.lock;
                  Iterator iterator = closeables.iterator();
                  iterator.getClass();

                  while (iterator.hasNext()) {
                     Object closeable = iterator.next();
                     // AutoCloseable is tested first, so a resource that is also one of the later
                     // types is closed here rather than through its type-specific call.
                     if (closeable instanceof AutoCloseable) {
                        ((AutoCloseable) closeable).close();
                     } else if (closeable instanceof ExecutorService) {
                        ExecutorService service = (ExecutorService) closeable;
                        // The common pool is shared by the whole process, so it is never shut down
                        // here.
                        if (service != ForkJoinPool.commonPool()) {
                           boolean terminated = service.isTerminated();
                           if (!terminated) {
                              service.shutdown();
                              boolean interrupted = false;

                              // Waits in one-day slices until termination. The first interrupt
                              // escalates to shutdownNow; later interrupts are swallowed and the
                              // wait goes on.
                              while (!terminated) {
                                 try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                 } catch (InterruptedException e) {
                                    if (!interrupted) {
                                       service.shutdownNow();
                                       interrupted = true;
                                    }
                                 }
                              }

                              // Restores the interrupt status that the catch above consumed, so
                              // callers can still see it.
                              if (interrupted) {
                                 Thread.currentThread().interrupt();
                              }
                           }
                        }
                     } else if (closeable instanceof TypedArray) {
                        ((TypedArray) closeable).recycle();
                     } else if (closeable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) closeable).release();
                     } else {
                        // Any other type fails with IllegalArgumentException, as does a close that
                        // throws. Either stops the loop, leaving the remaining resources open and
                        // the listeners undisposed.
                        if (!(closeable instanceof MediaDrm)) {
                           throw new IllegalArgumentException();
                        }

                        ((MediaDrm) closeable).release();
                     }
                  }

                  // Clearing after the loop keeps a second run from closing the same resources
                  // again.
                  closeables.clear();
                  int size = listeners.size();

                  // Every listener must be a Disposable; any other element fails with
                  // ClassCastException after the resources are already closed.
                  for (int i = 0; i < size; ++i) {
                     Object listener = listeners.get(i);
                     ((Disposable) listener).dispose();
                  }

                  listeners.clear();
               } else {
                  // When neither dispatcher is set, only a warning is logged and nothing is
                  // closed.
                  Logger.warn("Unreachable");
               }
               return;
            }
            case 1: {
               EntryDispatcher dispatcher = (EntryDispatcher) target;
               dispatcher.sink.submit((FloatAnimationState) argument);
               return;
            }
            case 2:
               ((ChannelOwner) target).channel.offer(argument);
               return;
            case 3: {
               MutableHolder holder = (MutableHolder) target;
               // A null pending value means nothing happens. Otherwise the value is wrapped and
               // emitted if a callback was given.
               PendingValue value = (PendingValue) holder.getValue();
               if (value != null) {
                  PendingValueWrapper wrapper = new PendingValueWrapper(value);
                  Callback callback = (Callback) argument;
                  if (callback != null) {
                     callback.emit(wrapper);
                  }

                  // The holder is cleared even without a callback, so each pending value is
                  // consumed at most once.
                  holder.setValue(null);
               }
               return;
            }
            case 4: {
               ObserverRegistry registry = (ObserverRegistry) target;
               registry.listeners.remove((Lambda2) argument);
               return;
            }
            case 5: {
               EntryRegistry registry = (EntryRegistry) target;
               RegistryEntry entry = (RegistryEntry) argument;
               registry.entries.remove(entry);
               return;
            }
            default: {
               AttachCounter counter = (AttachCounter) target;
               View view = (View) argument;
               // Only the call that brings the count to exactly zero cleans up. For example, with
               // attachCount 2 the first call leaves 1 and does nothing else, and the second
               // reaches 0, clears the view's state and events and detaches the listener.
               if (--counter.attachCount == 0) {
                  int flag = ViewConstants.FLAG;
                  ViewStateHelper.clearState(view, null);
                  ViewEventHelper.clearEvents(view, null);
                  view.removeOnAttachStateChangeListener(counter.attachListener);
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns; the throw keyword here only satisfies the compiler's flow
         // checks.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from close()) unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
