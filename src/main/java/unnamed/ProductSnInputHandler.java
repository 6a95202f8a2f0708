/*
 * Updates an SN form's two states from four kinds of input, chosen by type. Case 0 stores typed
 * text as is. Case 1 normalizes it and cuts it to 20 characters. Case 2 takes a code scan result.
 * Any other type takes a Uri. Each case writes into $snInput and then clears, sets or blanks
 * $errorMessage.
 */
package unnamed;

import android.net.Uri;

public final class ProductSnInputHandler implements MutationBody {
    public final int type;
    public final ReviewItem $errorMessage;
    public final ReviewItem $snInput;

    /**
     * The first argument becomes the SN state and the second the error state, in the reverse of
     * the field order.
     */
    public ProductSnInputHandler(ReviewItem reviewItem, ReviewItem reviewItem2, int i) {
        this.type = i;
        this.$snInput = reviewItem;
        this.$errorMessage = reviewItem2;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        ReviewItem reviewItem = this.$errorMessage;
        ReviewItem reviewItem2 = this.$snInput;
        switch (i) {
            case 0:
                reviewItem2.setValue((String) object);
                // Any edit clears an earlier error.
                reviewItem.setValue((Object) null);
                return unit;
            case 1:
                // The text passes through BodyReader.normalize first and then StringOps.truncate
                // with 20.
                reviewItem2.setValue(StringOps.truncate(20, BodyReader.normalize((String) object)));
                reviewItem.setValue((Object) null);
                return unit;
            case 2:
                String str = ((CodeScanResult) object).contents;
                // A scan with null contents changes neither state.
                if (str != null) {
                    String l0 = StringOps.truncate(20, BodyReader.normalize(str));
                    reviewItem2.setValue(l0);
                    // A non-null validation result means the scanned text is not a usable SN.
                    if (BodyReader.snError(l0) != null) {
                        str = "\u626b\u7801\u5185\u5bb9\u4e0d\u662f\u6709\u6548\u7684\u4ea7\u54c1 SN\uff0c\u8bf7\u91cd\u8bd5\u6216\u624b\u5de5\u8f93\u5165\u3002";
                    } else {
                        str = null;
                    }
                    // Only a failed check sets the fixed error message; a valid scan clears it.
                    // The SN state keeps the processed scan either way.
                    reviewItem.setValue(str);
                }
                return unit;
            default:
                Uri uri = (Uri) object;
                // A null Uri leaves the previous value in place.
                if (uri != null) {
                    reviewItem2.setValue(uri);
                }
                // The error state becomes an empty string here rather than null, even when the Uri
                // was null.
                reviewItem.setValue("");
                return unit;
        }
    }
}
