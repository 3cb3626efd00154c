package unnamed;

/** Window insets in pixels: a() top, b() bottom, c() right, d() left. */
public interface PixelInsets {
    int a(PxToDpDensity density);

    int b(PxToDpDensity density);

    int c(PxToDpDensity density, LayoutDirectionKind layoutDirection);

    int d(PxToDpDensity density, LayoutDirectionKind layoutDirection);
}
