package unnamed;

/** LayoutStatics.LABELED_SLOT: a clickable item named by its label, with its content drawn after it. */
public final class LabeledSlot {
    public final void labeledItem(String label, Boolean enabled, NodeRef scope, ComposableLambda2 content, Action onClick, Composer composer, int changed) {
        Dialogs.secondaryButton(label, enabled, onClick, composer, 0, 0);
        content.invoke(scope, composer, 0);
    }
}
