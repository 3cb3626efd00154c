package unnamed;

/** The alignment a spaced arrangement puts its children by; kind 0 is the start, which spacedBy applies itself. */
public class SpacingAlign {
    public SpacingAlign(byte kind) {
    }
}
