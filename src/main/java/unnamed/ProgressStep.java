/*
 * Holds one progress step as three strings fixed at construction: its kind, its status and a
 * detail.
 */
package unnamed;

public final class ProgressStep {
    public final String kind;
    public final String status;
    public final String detail;

    public ProgressStep(String kind, String status, String detail) {
        this.kind = kind;
        this.status = status;
        this.detail = detail;
    }
}
