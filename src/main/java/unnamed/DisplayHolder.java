package unnamed;

/** The loaded metadata and the registry built over it, for one DisplayState. */
public final class DisplayHolder {
    public final DisplayState state;
    public EmojiMetadata result;
    public StartupRegistry registry;

    public DisplayHolder(DisplayState state) {
        this.state = state;
    }
}
