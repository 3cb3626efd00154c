package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A secret field's trailing icon: it flips the state that shows or hides the text (a solid dot while shown). */
public class VisibilityToggle implements Function2 {
    public final MutableState visible;
    public final byte kind;

    public VisibilityToggle(MutableState visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean shown = (Boolean) visible.getValue();
        Function0 flip = () -> {
            visible.setValue(!shown);
            return UnitObject.INSTANCE;
        };
        Widgets.iconButton(flip, null, true, null, null, null, new OptionalIconSlot(shown, (byte) 1), DialogsAliases.composer(composer), 0);
        return UnitObject.INSTANCE;
    }
}
