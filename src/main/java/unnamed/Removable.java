package unnamed;

/** A handle that takes its owner out of where it was registered. */
public interface Removable {
   void remove();
}
