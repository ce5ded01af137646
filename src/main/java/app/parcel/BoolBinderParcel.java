package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.ParcelableBase;
import parcelio.ParcelWriter;

/**
 * Carries a flag and a binder across process boundaries. Field numbers 1 and 2 must match whatever
 * reads this parcel.
 */
public final class BoolBinderParcel extends ParcelableBase {
	public static final Parcelable.Creator<BoolBinderParcel> CREATOR = new BoolBinderParcelCreator();
	public final boolean flag;
	public final IBinder binder;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The offset returned here must be passed back to finishHeader to close the block.
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeBoolean(parcel, 1, this.flag);
		ParcelWriter.writeBinder(parcel, 2, this.binder);
		ParcelWriter.finishHeader(parcel, header);
	}

	public BoolBinderParcel(boolean flag, IBinder binder) {
		this.flag = flag;
		this.binder = binder;
	}
}
