package unnamed;

/** Opens the image picker for one image (kind 3, the only one written). */
public final class LaunchAction implements Action {
    private final ImagePickerLauncher picker;

    public LaunchAction(ImagePickerLauncher picker, int kind) {
        this.picker = picker;
    }

    @Override
    public Object invoke() {
        ((Launcher) picker).dispatch(new MediaPickRequest("image/*", 1));
        return Unit.INSTANCE;
    }
}
