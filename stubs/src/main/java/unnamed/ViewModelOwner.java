package unnamed;

// Stands in for androidx's HasDefaultViewModelProviderFactory.
public interface ViewModelOwner {
    CreationExtras getDefaultExtras();
}
