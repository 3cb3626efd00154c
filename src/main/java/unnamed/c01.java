package unnamed;

/** Padding on each side in dp: d() bottom, a() left, b() right, c() top. */
public interface c01 {
    float d();

    float a(fi0 layoutDirection);

    float b(fi0 layoutDirection);

    float c();
}
