/*
 * Contract for objects that can report a title string.
 */
package unnamed;

public interface Titled {
    String getTitle();
}
