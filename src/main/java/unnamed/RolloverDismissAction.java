package unnamed;

/** Kind 24: the rollover progress bar's fraction, rolled-over entries and deleted passkeys of all of them. */
public final class RolloverDismissAction implements Action {
    public final RolloverProgress progress;
    public final byte kind;

    public RolloverDismissAction(RolloverProgress progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int total = progress.entriesTotal + progress.passkeysTotal;
        return total == 0 ? 1.0F : (float) (progress.entriesRolled + progress.passkeysDeleted) / total;
    }
}
