package unnamed;

/** Stands in for androidx's OnBackPressedCallback. */
public class BackCallback {
}
