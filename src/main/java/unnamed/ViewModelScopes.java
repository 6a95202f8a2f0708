package unnamed;

/** viewModelScope under the name the account tasks use. */
public final class ViewModelScopes {
    public static CoroutineScope getViewModelScope(AccountViewModel viewModel) {
        return viewModel.viewModelScope;
    }
}
