package unnamed;

import android.app.Application;

/**
 * The app's one view model as its screens and tasks see it (ViewModel extends it through
 * BaseViewModel and the other names). The state and most members are ViewModel's; the other
 * names callers use for the same things forward here.
 */
public abstract class AccountViewModel implements PowerMeterListener {
    public final Application application;

    protected AccountViewModel(Application app) {
        this.application = app;
    }
}
