package unnamed;

/**
 * One render call takes a label, checked state, slot, two callbacks, the composer and change bits.
 */
public interface ComposableContent extends ComposableBase {

    Object render(String label, Boolean checked, ContentSlot slot, Object onFirst, Object onSecond, Composer composer, Integer changed);

    /** Composes the content on its own: no label, state, slot or callbacks. */
    default Object call(Composer composer, int changed) {
        return render(null, null, null, null, null, (Composer) composer, changed);
    }
}
