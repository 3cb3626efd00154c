/*
 * Gives an activity's view-model lookup pieces, chosen by kind on each invoke. In kind 0 the
 * producer returns itself, so the same object is both the producer and the factory.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * AutofillActivity's view-model producers: kind 0 the factory (this, building PasswordFormViewModel
 * with the application), 1 the store, 2 the creation extras.
 */
public final class PasswordFormProducer implements Function0, ViewModelProvider.Factory {
    public final ComponentActivity activity;
    public final byte kind;

    public PasswordFormProducer(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this;
            case 1:
                return activity.getViewModelStore();
            // Any kind other than 0 and 1 lands here, so 2 and any other value return the creation
            // extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new PasswordFormViewModel(activity.getApplication());
    }
}
