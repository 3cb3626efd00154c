/*
 * An action that opens the export-file picker through its ExportFile every time it is invoked.
 */
package unnamed;

/** Kind 12: "Choose the export file" opens the picker. */
public final class ExportFileAction implements Action {
    public final ExportFile exportFile;
    public final byte kind;

    public ExportFileAction(ExportFile exportFile, byte kind) {
        this.exportFile = exportFile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        exportFile.choose();
        // Returns Unit, as the Kotlin function interface expects.
        return kotlin.Unit.INSTANCE;
    }
}
