package unnamed;

/**
 * Only finish must be implemented. The other methods default to doing nothing, and priority
 * defaults to 0.
 */
public interface Callback {

   void finish();

   default void onData(Chunk chunk) {
   }

   default int getPriority() {
      return 0;
   }

   default void onProgress(int cur, long total) {
   }

   /** Receives a value CloseTask hands on; no implementer takes one, so it is dropped. */
   default void emit(Object value) {
   }
}
