/*
 * An empty class; instances carry only their type, no data.
 */
package unnamed;

public class SourceEvent {
}
