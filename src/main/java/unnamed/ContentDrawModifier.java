/*
 * On each call, combines the incoming insets with insets derived from whatever padding spec the
 * field holds at that moment.
 */
package unnamed;

public final class ContentDrawModifier extends InsetsConsumingNode {
    public PaddingSpec contentDrawer;

    @Override
    public final InsetsValue drawContent(InsetsValue insets) {
        PaddingSpec lambda = this.contentDrawer;
        PaddingSpecInsets paddingInsets = new PaddingSpecInsets(lambda);
        return new CombinedInsets(insets, paddingInsets);
    }
}
