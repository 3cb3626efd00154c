package unnamed;

/** A CallbackHolder's tracked map. */
public class au0 {
}
