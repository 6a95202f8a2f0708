package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Provides a way to open URLs.
 */
public final class UrlOpener {
    public final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    /**
     * Opens the given url.
     *
     * @param url The URL to open
     */
    public final void openUrl(String url) {
        // Any URI string is accepted. It goes out as an ACTION_VIEW intent, and the system picks
        // the handling activity.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // If no activity can handle the URI, an IllegalArgumentException is thrown with the
            // original exception as its cause.
            throw new IllegalArgumentException(ComposeHelper.concat("Can't open ", url, "."), e);
        }
    }

}
