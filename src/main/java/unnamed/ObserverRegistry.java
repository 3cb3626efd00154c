/*
 * Indexes reflective observer methods by lifecycle state and invokes them. The constructor inverts
 * the given method-to-state map into one list of methods per state. dispatch then calls each
 * method in a list on a callback object, with the arguments its kind asks for.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {

   public final HashMap methodToTarget;
   public final HashMap targetToMethods;
   /** The listeners CloseTask removes one of. */
   public final ArrayList listeners = new ArrayList();

   public ObserverRegistry(HashMap methodToTarget) {
      this.methodToTarget = methodToTarget;
      this.targetToMethods = new HashMap();
      // Each state's list is created the first time that state appears, and the order within a
      // list follows the HashMap's iteration order.
      for (Map.Entry entry : (Set<Map.Entry>) methodToTarget.entrySet()) {
         LifecycleState value = (LifecycleState) entry.getValue();
         List list = (List) this.targetToMethods.get(value);
         if (list == null) {
            list = new ArrayList();
            this.targetToMethods.put(value, list);
         }
         list.add((ObserverMethod) entry.getKey());
      }
   }

   public static void dispatch(List list, LifecycleEvent state, LifecycleState targetType, Object callback) {
      if (list != null) {
         // Methods run from the end of the list back to the start, and a null list does nothing.
         for (int i = list.size() - 1; i >= 0; i--) {
            ObserverMethod observerMethod = (ObserverMethod) list.get(i);
            Method method = observerMethod.method;
            try {
               // The kind tells how many arguments the observer method takes.
               byte kind = observerMethod.kind;
               if (kind != 0) {
                  if (kind != 1) {
                     if (kind == 2) {
                        method.invoke(callback, state, targetType);
                     }
                  } else {
                     method.invoke(callback, state);
                  }
               } else {
                  // A null argument array invokes a method that takes no parameters. Kinds other
                  // than 0, 1 and 2 are skipped without a call.
                  method.invoke(callback, null);
               }
            } catch (InvocationTargetException e) {
               // The target's own exception becomes the cause. Any failure stops the loop, so the
               // methods earlier in the list are not called.
               throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e2) {
               throw new RuntimeException(e2);
            }
         }
      }
   }
}
