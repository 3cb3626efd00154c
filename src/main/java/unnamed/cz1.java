package unnamed;

/** Window insets in pixels: a() top, b() bottom, c() right, d() left. */
public interface cz1 {
    int a(mm1 density);

    int b(mm1 density);

    int c(mm1 density, fi0 layoutDirection);

    int d(mm1 density, fi0 layoutDirection);
}
