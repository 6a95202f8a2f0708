package unnamed;

// Stands in for androidx's viewModelScope extension under another holder.
public final class ScopeUtils {
    public static CoroutineScope viewModelScope(AccountViewModel viewModel) {
        return Painter2.scope(viewModel);
    }
}
