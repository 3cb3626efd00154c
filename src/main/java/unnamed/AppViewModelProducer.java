/*
 * One class serves as each of an activity's view-model suppliers, picked by kind, and is also the
 * factory that creates AppViewModel.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's view-model producers: kind 0 the factory (this, building AppViewModel with the
 * application), 1 the store, 2 the creation extras.
 */
public final class AppViewModelProducer implements Function0, ViewModelProvider.Factory {
    public final ComponentActivity activity;
    public final byte kind;

    public AppViewModelProducer(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 returns this instance, which is the Factory whose create builds the
                // model.
                return this;
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The requested class is ignored; every call returns a new AppViewModel built from the
        // activity's application.
        return new AppViewModel(activity.getApplication());
    }
}
