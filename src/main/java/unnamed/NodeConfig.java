package unnamed;

/** What an AttachedViewHolder is built with. */
public interface NodeConfig {
}
