package unnamed;

import java.nio.ByteBuffer;

/** A table of the emoji metadata (flatbuffer layout): h the buffer, e where the table starts. */
public final class EmojiMetadataTable {
    public Object h;
    public int e;

    public EmojiMetadataTable(ByteBuffer buffer, int position) {
        this.h = buffer;
        this.e = position;
    }

    /** Where the field at vtableOffset starts, relative to e; 0 when the table lacks it. */
    public int a(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) h;
        int vtable = e - bb.getInt(e);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
