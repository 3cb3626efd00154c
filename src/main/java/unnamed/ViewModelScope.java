package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A view model's scope (viewModelScope), as AppViewModel hands it to VaultViewModel. */
public final class ViewModelScope implements CoroutineScope {
    public final CoroutineContext context;

    public ViewModelScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
