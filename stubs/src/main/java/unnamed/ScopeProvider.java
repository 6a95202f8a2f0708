package unnamed;

// Stand-in for androidx viewModelScope under a renamed holder.
public final class ScopeProvider {
    public static CoroutineScope scopeOf(AccountViewModel viewModel) {
        return viewModel.viewModelScope;
    }
}
