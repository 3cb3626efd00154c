package unnamed;

/** An apply observer (kind 21): every apply wakes the pump through the channel. */
public final class TaggedCallback implements BinaryAction {
    public final EventChannel channel;
    public final byte kind;

    public TaggedCallback(EventChannel channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        channel.channel.offer(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
