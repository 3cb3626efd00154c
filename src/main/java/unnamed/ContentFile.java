package unnamed;

/** A repository's stored content; syncInterval is how often it is synchronized. */
public final class ContentFile {
    public long syncInterval;
}
