package unnamed;

/** A node kept for an owner; onRemoved runs when it leaves. */
public abstract class ScopedNode {
    public Object owner;
    public boolean attached;

    public abstract void onRemoved();
}
