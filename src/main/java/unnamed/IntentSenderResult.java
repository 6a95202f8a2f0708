/*
 * Carries an IntentSender, an Intent and two int words across a Parcel. The reading constructor
 * and writeToParcel use the same positional order (sender, intent, flags, extraFlags) and must
 * stay in step, or fields are read into the wrong slots.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderResult implements Parcelable {
    public static final Parcelable.Creator<IntentSenderResult> CREATOR = new ParcelableCreator(2);
    public final Intent intent;
    public final IntentSender sender;
    public final int flags;
    public final int extraFlags;

    public IntentSenderResult(Parcel parcel) {
        Parcelable parcelableReadParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // getClass() throws NullPointerException when the parcel held a null sender; the intent
        // read next has no such check and may end up null.
        parcelableReadParcelable.getClass();
        IntentSender intentSender = (IntentSender) parcelableReadParcelable;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int i = parcel.readInt();
        int i2 = parcel.readInt();
        this.sender = intentSender;
        this.intent = intent;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() makes a null parcel fail before anything is written.
        parcel.getClass();
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.extraFlags);
    }
}
