package unnamed;

/** The transfer receipt picker's result: a picked image is uploaded as the order's payment proof. */
public final class UploadResultCallback implements Feature {
    final ViewModel viewModel;
    final String orderId;

    public UploadResultCallback(int kind, ViewModel viewModel, String orderId) {
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public Object invoke(Object uri) {
        if (uri != null) {
            viewModel.uploadTransferProof(orderId, (android.net.Uri) uri);
        }
        return Unit.INSTANCE;
    }
}
