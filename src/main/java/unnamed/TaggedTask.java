/*
 * A SourceInfoNode always built with tag 1; the constructor argument is not kept.
 */
package unnamed;

public final class TaggedTask extends SourceInfoNode {
    public TaggedTask(Object obj) {
        super((byte) 1);
    }
}
