package unnamed;

/** The import screen's file view once the import is done: what happened, then what is left to do with the file. */
public final class FileInfo {
    public final String summary;
    public final String detail;

    public FileInfo(String summary, String detail) {
        this.summary = summary;
        this.detail = detail;
    }
}
