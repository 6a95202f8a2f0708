package unnamed;

// Stands in for a Compose UI type (named ImagePickerLauncher here) that callers only declare or cast to.
public interface ImagePickerLauncher {
}
