package unnamed;

/** One level of a matched path that SourceInfoNode.search collects. */
public final class ResultEntry {
    public final int offset;
    public final Object info;
    public final Object data;

    public ResultEntry(int offset, Object info, Object data) {
        this.offset = offset;
        this.info = info;
        this.data = data;
    }
}
