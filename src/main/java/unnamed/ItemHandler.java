package unnamed;

/** The sink CollectJob hands to each launched ItemBlock. */
public interface ItemHandler {
}
