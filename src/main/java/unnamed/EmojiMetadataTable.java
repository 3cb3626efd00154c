package unnamed;

import java.nio.ByteBuffer;

/** A table of the emoji metadata (flatbuffer layout): h the buffer, e where the table starts. */
public final class EmojiMetadataTable {
    public Object buffer;
    public int position;

    public EmojiMetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Where the field at vtableOffset starts, relative to e; 0 when the table lacks it. */
    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
