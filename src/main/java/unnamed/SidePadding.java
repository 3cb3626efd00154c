package unnamed;

/** Padding on each side in dp. */
public interface SidePadding {
    float calculateBottomPadding();

    float calculateLeftPadding(LayoutDirectionKind layoutDirection);

    float calculateRightPadding(LayoutDirectionKind layoutDirection);

    float calculateTopPadding();
}
