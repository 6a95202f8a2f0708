package unnamed;

/** Stands in for androidx's ReportFragment: forwards activity lifecycle to processListener below API 29. */
public class ReportFragment extends android.app.Fragment {
    public static int flags;
    public InitializationRunnable processListener;
}
