package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

// Stands in for androidx's ActivityResult: a result code and its data, parked until a callback listens.
public final class ParcelableResult implements Parcelable {
    public final Intent data;
    public final int resultCode;

    /**
     * Takes the Intent first and the result code second, the reverse of androidx's
     * ActivityResult(resultCode, data).
     */
    public ParcelableResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resultCode);
        out.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(out, flags);
        }
    }

    public static final Creator<ParcelableResult> CREATOR = new Creator<ParcelableResult>() {
        @Override
        public ParcelableResult createFromParcel(Parcel in) {
            int code = in.readInt();
            return new ParcelableResult(in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in), code);
        }

        @Override
        public ParcelableResult[] newArray(int size) {
            return new ParcelableResult[size];
        }
    };
}
