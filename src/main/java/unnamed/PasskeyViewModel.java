package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/** Holds the passkey state across recreation; its scope ends with the activity's task. */
public final class PasskeyViewModel extends ViewModel {
    public final PasskeyAuthState authState = new PasskeyAuthState(ViewModelKt.getViewModelScope(this));
}
