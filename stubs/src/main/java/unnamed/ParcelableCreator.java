package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for the androidx Parcelable.Creator lambdas, chosen by kind.
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 2) {
            return new IntentSenderResult(parcel);
        }
        // Any kind other than 2 throws IllegalStateException in this stub, unlike the androidx
        // creators, where each kind builds its own parcelable.
        throw new IllegalStateException("No parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 2) {
            return new IntentSenderResult[size];
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }
}
