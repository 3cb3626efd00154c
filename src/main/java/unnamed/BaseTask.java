package unnamed;

import androidx.lifecycle.ViewModel;

/** The real ViewModel under the name the form view models extend. */
public abstract class BaseTask extends ViewModel {
}
