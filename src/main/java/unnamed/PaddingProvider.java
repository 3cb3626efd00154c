package unnamed;

/**
 * Padding on four sides (dp). The implementers use two sets of names; each default
 * calls the other name, so every entry reaches the one overridden.
 */
public interface PaddingProvider {
    default float calculateLeftPadding(LayoutDirection layoutDirection) {
        return calculateLeft(layoutDirection);
    }

    default float calculateRightPadding(LayoutDirection layoutDirection) {
        return calculateRight(layoutDirection);
    }

    default float calculateTopPadding() {
        return getTop();
    }

    default float calculateBottomPadding() {
        return getBottom();
    }

    default float calculateLeft(LayoutDirection layoutDirection) {
        return calculateLeftPadding(layoutDirection);
    }

    default float calculateRight(LayoutDirection layoutDirection) {
        return calculateRightPadding(layoutDirection);
    }

    default float getTop() {
        return calculateTopPadding();
    }

    default float getBottom() {
        return calculateBottomPadding();
    }
}
