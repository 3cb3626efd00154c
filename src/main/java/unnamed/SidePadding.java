package unnamed;

/** Padding on each side in dp: d() bottom, a() left, b() right, c() top. */
public interface SidePadding {
    float d();

    float a(LayoutDirectionKind layoutDirection);

    float b(LayoutDirectionKind layoutDirection);

    float c();
}
