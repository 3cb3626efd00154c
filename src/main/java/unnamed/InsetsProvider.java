package unnamed;

/** Where an AttachedViewHolder's insets come from. */
public interface InsetsProvider {
}
