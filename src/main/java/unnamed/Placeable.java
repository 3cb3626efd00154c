/*
 * Sets a placeable's size, copying width and height into e and f.
 */
package unnamed;

public abstract class Placeable extends MeasuredPlaceable {

    public Placeable(int width, int height) {
        this.width = this.e = width;
        this.height = this.f = height;
    }
}
