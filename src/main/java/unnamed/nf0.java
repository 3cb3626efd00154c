package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class nf0 {
    /** viewModelScope, cancelled when the view model is cleared. */
    public static ul P(ViewModel viewModel) {
        return new ul(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
}
