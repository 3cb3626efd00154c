package unnamed;

/** The picker of another manager's export file; the screen host opens it with the system's document picker. */
public interface ExportFile {
    void choose();
}
