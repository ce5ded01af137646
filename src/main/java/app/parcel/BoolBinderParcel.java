/*
 * Safe-parcelable pair of a flag and a binder, written as field 1 and field 2 inside one object
 * header.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BoolBinderParcel extends AbstractSafeParcelable {
	public static final Parcelable.Creator<BoolBinderParcel> CREATOR = new BoolBinderParcelCreator();
	public final boolean flag;
	public final IBinder binder;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The offset returned here must be passed back to finishObjectHeader to close the block.
		int header = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
		// Because of the true argument, a null binder is still written as an empty field 2 instead
		// of being left out.
		SafeParcelWriter.writeIBinder(parcel, 2, this.binder, true);
		SafeParcelWriter.finishObjectHeader(parcel, header);
	}

	public BoolBinderParcel(boolean flag, IBinder binder) {
		this.flag = flag;
		this.binder = binder;
	}
}
