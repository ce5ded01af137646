/*
 * Rebuilds an AppEventParcel from a safe-parcel stream. An object header gives the end offset, and
 * each field then carries its own id and length, so fields can be read in whatever order they were
 * written.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back the fields that AppEventParcel.writeToParcel writes: 1 the flag, 2 the listener
 * binder, 3 the binder. Unknown fields are skipped.
 */
public final class AppEventParcelCreator implements Parcelable.Creator<AppEventParcel> {
	@Override
	public final AppEventParcel createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Fields the stream lacks keep these defaults: false and null.
		boolean flag = false;
		IBinder listenerBinder = null;
		IBinder binder = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					flag = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 2:
					listenerBinder = SafeParcelReader.readIBinder(parcel, header);
					break;
				case 3:
					binder = SafeParcelReader.readIBinder(parcel, header);
					break;
				default:
					// Skips by the header's length, so a field id this reader does not know leaves
					// the position at the next header.
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		return new AppEventParcel(flag, listenerBinder, binder);
	}

	@Override
	public final AppEventParcel[] newArray(int size) {
		return new AppEventParcel[size];
	}
}
