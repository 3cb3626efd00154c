package unnamed;

/** Native.importCommit's answer: the save result (null when no plan was pending), entries added, summary, detail, passkeys added. */
public final class ImportResult {
    public final UpdateResult result;
    public final int added;
    public final String summary;
    public final String detail;
    public final int passkeysAdded;

    public ImportResult(UpdateResult result, int added, String summary, String detail, int passkeysAdded) {
        this.result = result;
        this.added = added;
        this.summary = summary;
        this.detail = detail;
        this.passkeysAdded = passkeysAdded;
    }
}
