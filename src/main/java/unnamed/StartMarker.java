package unnamed;

/** One started item of a Store run; ItemJob ends it. */
public final class StartMarker {
    public boolean ended;

    public final void end() {
        ended = true;
    }
}
