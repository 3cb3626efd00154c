/*
 * Holds a map's root node and entry count, both fixed at construction.
 */
package unnamed;

public abstract class PersistentMapSnapshot {
    public final HamtNode root;
    public final int size;

    public PersistentMapSnapshot(HamtNode root, int size) {
        this.root = root;
        this.size = size;
    }
}
