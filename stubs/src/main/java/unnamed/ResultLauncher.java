package unnamed;

// Stands in for Compose's ManagedActivityResultLauncher under the name the order screens hold it by; callback holds the latest result handler.
public class ResultLauncher extends LauncherHolder {
    final ValueHolder callback;

    public ResultLauncher(Launcher launcher, ValueHolder callback) {
        super(launcher);
        this.callback = callback;
    }
}
