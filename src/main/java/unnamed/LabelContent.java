/*
 * Renders one fixed string in a button's row slot through Text.render, after DialogsAliases
 * unwraps the composer; the row scope and the incoming changed flags are not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's label: the text in the button's row. */
public final class LabelContent implements Function3 {
    public final String text;
    public final byte kind;

    public LabelContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Text.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DialogsAliases.composer(composer), 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
