/*
 * Composable content that draws one line of text for a listening device and returns Unit, whatever
 * changed flags it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A listening device in the join list: its label (kind 0) or its host (kind 1). */
public final class ListenerRowContent implements Function2 {
    public final LanListenerInfo listener;
    public final byte kind;

    public ListenerRowContent(LanListenerInfo listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind 0 shows the label; any other kind shows the host, with a suffix once the listener
        // is gone, so host "a" becomes "a (gone)".
        String text = kind == 0 ? listener.label : listener.gone ? listener.host + " (gone)" : listener.host;
        Text.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DialogsAliases.composer(composer), 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
