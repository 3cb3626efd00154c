package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The entry list's rows: kind 0 the row of one entry name (item scope, index, composer, changed),
 * kind 1 a row's click, which opens that entry.
 */
public final class ItemContent implements Function4, Function0 {
    // The list of names for kind 0, one name for kind 1.
    public final Object captured;
    public final SignInViewModel viewModel;
    public final byte kind;

    public ItemContent(Object captured, SignInViewModel viewModel, byte kind) {
        this.captured = captured;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        String name = (String) ((List) captured).get((Integer) index);
        AnyModifier row = UiSupport.clickable(LayoutSizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE), true, null, new ItemContent(name, viewModel, (byte) 1), 0);
        Text.text(name, StreamUtils.padding(row, 16.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131068);
        // an entry of an open compromise that is not rolled over yet
        LeakReport leaks = ((VaultViewModel) viewModel).leakReport();
        LeakDetail leak = leaks == null || leaks.dismissed ? null : (LeakDetail) leaks.entries.get(name);
        ((Composer) composer).startReplaceGroup(leak != null && !leak.rolledOver ? 1835728237 : 1835728236);
        if (leak != null && !leak.rolledOver) {
            LeakedEntryComposablesKt.leakedTitle((Composer) composer, 0);
        }
        ((Composer) composer).end(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        ((VaultViewModel) viewModel).openEntry((String) captured);
        return Unit.INSTANCE;
    }
}
