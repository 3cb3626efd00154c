/*
 * An abstract base class that gives the app's view models a common type.
 */
package unnamed;

public abstract class ViewModelBase extends androidx.lifecycle.ViewModel {
}
