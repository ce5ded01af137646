// Stand-in for Google Play services' base of its parcelables.
package parcelbase;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
