package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The producers of LazyViewModel: kind % 3 gives 0 the factory, 1 the store, 2 the creation extras. */
public final class ViewModelLazyLambda implements Function0 {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewModelLazyLambda(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind % 3) {
            case 0:
                // kind 0 is the credential form's: PasswordFormViewModel takes the application
                return kind == 0 ? new PasswordFormProducer(activity, (byte) 0) : activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
