package unnamed;

/** Holds the IO dispatcher, and per instance the back dispatcher an owner provides. */
public final class DispatcherHolder {
   public static final IoDispatcher IO = new IoDispatcher();

   public BackDispatcher dispatcher;
}
