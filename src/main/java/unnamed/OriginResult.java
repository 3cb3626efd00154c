package unnamed;

/** An https origin and its registrable domain (the relying party's app id). */
public final class OriginResult extends PasskeyErrors {
    public static final RegexHolder urlPattern = hostUrlPattern;

    public OriginResult(String origin, String appId) {
        this.origin = origin;
        this.appId = appId;
    }
}
