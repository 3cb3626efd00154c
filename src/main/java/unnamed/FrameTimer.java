package unnamed;

/** The frame clock's time source. */
public final class FrameTimer {
}
