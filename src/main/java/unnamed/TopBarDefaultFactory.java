package unnamed;

/** The top bar locals' defaults: kind 10 the real top bar, kind 11 none. */
public final class TopBarDefaultFactory implements Action {
    public final byte kind;

    public TopBarDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 10 ? new TopBarRenderer() {
        } : null;
    }
}
