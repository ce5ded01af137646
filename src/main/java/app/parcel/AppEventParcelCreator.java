package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

/**
 * Reads back the fields that AppEventParcel.writeToParcel writes: 1 the flag, 2 the listener
 * binder, 3 the binder. Unknown fields are skipped.
 */
public final class AppEventParcelCreator implements Parcelable.Creator<AppEventParcel> {
	@Override
	public final AppEventParcel createFromParcel(Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		boolean flag = false;
		IBinder listenerBinder = null;
		IBinder binder = null;
		while (parcel.dataPosition() < end) {
			long field = ParcelReader.readField(parcel);
			switch (ParcelReader.fieldId(field)) {
				case 1:
					flag = ParcelReader.readBoolean(parcel);
					break;
				case 2:
					listenerBinder = ParcelReader.readBinder(parcel);
					break;
				case 3:
					binder = ParcelReader.readBinder(parcel);
					break;
				default:
					ParcelReader.skipField(parcel, field);
			}
		}
		return new AppEventParcel(flag, listenerBinder, binder);
	}

	@Override
	public final AppEventParcel[] newArray(int size) {
		return new AppEventParcel[size];
	}
}
