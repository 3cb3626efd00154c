/*
 * Closes owner2's resource when the node is removed. The node starts unattached, with the given
 * BackHandlerInfo as owner.
 */
package unnamed;

public final class ResourceHolder extends ScopedNode {
    public final ResourceOwner owner2;

    public ResourceHolder(ResourceOwner owner2, BackHandlerInfo owner) {
        this.owner2 = owner2;
        this.owner = owner;
        this.attached = false;
    }

    @Override
    public final void onRemoved() {
        this.owner2.resource.close();
    }
}
