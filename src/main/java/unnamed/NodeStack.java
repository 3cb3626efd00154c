package unnamed;

/** The nodes still to visit in a walk of delegates. */
public final class NodeStack {
    public ModifierNode[] items;
    public int size;

    public NodeStack(ModifierNode[] items) {
        this.items = items;
    }

    public void add(ModifierNode node) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = node;
    }

    public ModifierNode pop() {
        ModifierNode node = items[--size];
        items[size] = null;
        return node;
    }

    /** Takes the last node off a walk's stack; null when it is empty. */
    public static ModifierNode pop(GrowableArray s) {
        if (s == null || s.size == 0) return null;
        ModifierNode n = (ModifierNode) s.content[--s.size];
        s.content[s.size] = null;
        return n;
    }
}
