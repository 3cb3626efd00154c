/*
 * Padding provider whose four sides are read from a mutable state holding another provider,
 * starting at all zeros. Every call reads the state anew, so replacing its value changes all later
 * calculations, and the value must be a PaddingProvider or the cast throws.
 */
package unnamed;

public final class ObservablePadding implements PaddingProvider {

    public final MutableState delegate = StateFactory.createState(new PaddingValues(0, 0, 0, 0));


    @Override
    public final float calculateLeftPadding(LayoutDirection densityProvider) {
        return ((PaddingProvider) delegate.getValue()).calculateLeftPadding(densityProvider);
    }

    @Override
    public final float calculateRightPadding(LayoutDirection densityProvider) {
        return ((PaddingProvider) delegate.getValue()).calculateRightPadding(densityProvider);
    }

    @Override
    public final float calculateTopPadding() {
        return ((PaddingProvider) delegate.getValue()).calculateTopPadding();
    }

    @Override
    public final float calculateBottomPadding() {
        return ((PaddingProvider) delegate.getValue()).calculateBottomPadding();
    }

}
