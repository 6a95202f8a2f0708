package unnamed;

// Stands in for LocalView and LocalContext: the host provides the view; the context is the view's.
public final class AndroidLocals {
    public static final MapKey LOCAL_VIEW = ViewLocals.VIEW;
    public static final LocalKey context = new LocalKey(0, new Action() {
        @Override
        public Object invoke() {
            android.view.View view = (android.view.View) Composer.current().consume(LOCAL_VIEW);
            return view == null ? null : view.getContext();
        }
    });
}
