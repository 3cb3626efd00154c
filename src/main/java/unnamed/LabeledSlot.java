package unnamed;

/** mf0.g: a clickable item named by its label, with its content drawn after it. */
public final class LabeledSlot {
    public final void n(String label, Boolean enabled, NodeRef scope, w70 content, g70 onClick, Composer2 composer, int changed) {
        Dialogs.secondaryButton(label, enabled, onClick, composer, 0, 0);
        content.f(scope, composer, 0);
    }
}
