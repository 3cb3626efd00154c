package unnamed;

import com.zaltalix.android.core.Native;

import kotlin.jvm.functions.Function0;

/**
 * DatabaseLoadJob's database call (named CallbackDispatcher there): plans the pending import again,
 * with or without skipping the items whose names are taken.
 */
public final class ImportReplanCall implements Function0 {
    public final VaultViewModel vault;
    public final boolean skipTaken;

    public ImportReplanCall(VaultViewModel vault, boolean skipTaken, byte kind) {
        this.vault = vault;
        this.skipTaken = skipTaken;
    }

    @Override
    public Object invoke() {
        return ImportInfo.fromJson(Native.importReplan(vault.lanClient.handle, skipTaken));
    }
}
