package unnamed;

/** The view model ProviderFactory hands out; it holds nothing. */
public final class ProvidedViewModel extends ViewModelBase {
}
