/*
 * Ignores the requested class and the creation extras, and returns a new ProvidedViewModel on
 * every create call.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.ClassReference;

public final class ProviderFactory implements ViewModelFactory {
    @Override // unnamed.ViewModelFactory
    public final ViewModelBase create(ClassReference modelClass, CreationExtras extras) {
        return new ProvidedViewModel();
    }
}
