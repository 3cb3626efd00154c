package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.ClassReference;

/** Makes the view model for a class (ProviderFactory). */
public interface ViewModelFactory {
    ViewModelBase create(ClassReference modelClass, CreationExtras extras);
}
