/*
 * A JobHandle that can also be given a result through onResult.
 */
package unnamed;

public interface ResultCallback extends JobHandle {
   void onResult(Object result);
}
