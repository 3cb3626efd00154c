package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text field's label (0), supporting text (1) or value line (2): the text alone. */
public final class TextSlot implements Function2 {
    public final String text;
    public final byte kind;

    public TextSlot(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Text.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DialogsAliases.composer(composer), 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
