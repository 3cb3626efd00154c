package unnamed;

import androidx.lifecycle.ViewModel;

/** AppViewModel's base: the real ViewModel, with onCleared under its short name d. */
public abstract class ClearableViewModel extends ViewModel {
    @Override
    protected final void onCleared() {
        d();
    }

    public void d() {
    }
}
