package unnamed;

import com.zaltalix.android.core.Native;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Saves an edit of the open entry: kind 0 its name, kind 1 its notes (Native.updateEntry). */
public final class SaveTimeJob extends SuspendLambda implements Function2 {
    public final VaultViewModel viewModel;
    public final int generation;
    public final String text;
    public final byte kind;

    public SaveTimeJob(VaultViewModel viewModel, int generation, String text, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.generation = generation;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SaveTimeJob(viewModel, generation, text, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveTimeJob) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // only save into the entry still open, under the same unlock
        if (generation == viewModel.generation && viewModel.currentEntry != null) {
            String[] old = LanClient.toFields((EntryData) viewModel.currentEntry);
            String[] updated = old.clone();
            // The entry form is [name, username, password, domain, notes, sub, tld].
            updated[kind == 0 ? 0 : 4] = text;
            viewModel.setNotice(Native.updateEntry(viewModel.lanClient.handle, old, updated, false).equals("ok") ? null : "Could not save the entry.");
            viewModel.refreshEntries();
        }
        return kotlin.Unit.INSTANCE;
    }
}
