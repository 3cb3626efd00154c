/*
 * Describes a modifier node: create makes a NodeImpl from the scope and handler, and update copies
 * both onto an existing node. Equality and hashing use only the scope and key.
 */
package unnamed;

final class NodeElement2 extends ModifierNodeElement {
    public final ScopeRef scope;
    public final BinaryAction handler;
    public final Object key;

    public NodeElement2(ScopeRef scope, BinaryAction handler, Object key) {
        this.scope = scope;
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final ModifierNode create() {
        NodeImpl nodeImpl = new NodeImpl();
        nodeImpl.scope = this.scope;
        nodeImpl.handler = this.handler;
        return nodeImpl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && NodeElement2.class == other.getClass()) {
            NodeElement2 nodeElement = (NodeElement2) other;
            // The scope is compared by identity and the key by equals. The handler is ignored, so
            // elements that differ only in handler compare equal.
            if (this.scope == nodeElement.scope && this.key.equals(nodeElement.key)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void update(ModifierNode node) {
        NodeImpl nodeImpl = (NodeImpl) node;
        nodeImpl.scope = this.scope;
        nodeImpl.handler = this.handler;
    }

    @Override
    public final int hashCode() {
        // Uses the same scope and key as equals; for example, scope hash 2 and key hash 5 give (2
        // * 31 + 1237) * 31 + 5 = 40274.
        return this.key.hashCode() + (((this.scope.hashCode() * 31) + 1237) * 31);
    }
}
