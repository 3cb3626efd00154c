package unnamed;

/** One level of a matched path that SourceInfoNode.search collects. */
public final class ResultEntry {
    public ResultEntry(int offset, Object info, Object data) {
    }
}
