package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

/**
 * Reads back the fields that BoolBinderParcel.writeToParcel writes: 1 the flag, 2 the binder.
 * Unknown fields are skipped.
 */
public final class BoolBinderParcelCreator implements Parcelable.Creator<BoolBinderParcel> {
	@Override
	public final BoolBinderParcel createFromParcel(Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		boolean flag = false;
		IBinder binder = null;
		while (parcel.dataPosition() < end) {
			long field = ParcelReader.readField(parcel);
			switch (ParcelReader.fieldId(field)) {
				case 1:
					flag = ParcelReader.readBoolean(parcel);
					break;
				case 2:
					binder = ParcelReader.readBinder(parcel);
					break;
				default:
					ParcelReader.skipField(parcel, field);
			}
		}
		return new BoolBinderParcel(flag, binder);
	}

	@Override
	public final BoolBinderParcel[] newArray(int size) {
		return new BoolBinderParcel[size];
	}
}
