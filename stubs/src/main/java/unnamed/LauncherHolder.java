package unnamed;

// Stands in for Compose's ManagedActivityResultLauncher: the remembered launcher, handing its input to the one registered with the activity.
public class LauncherHolder implements Launcher, ImagePickerLauncher {
    public Launcher launcher;

    public LauncherHolder(Launcher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.dispatch(input);
    }

    @Override
    public void dispatch(Object input) {
        launch(input);
    }
}
