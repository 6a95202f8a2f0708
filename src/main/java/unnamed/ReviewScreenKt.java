package unnamed;

import org.json.JSONObject;

/** The post report dialog under the name CertUploadLambda's restart uses. */
public final class ReviewScreenKt {
    private ReviewScreenKt() {
    }

    public static void reviewCard(JSONObject post, ViewModel viewModel, Action onDismiss, Composer composer, int changed) {
        SocialUiKt.drawReportDialog(post, viewModel, onDismiss, composer, changed);
    }
}
