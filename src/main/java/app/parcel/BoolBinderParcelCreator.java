/*
 * Rebuilds a BoolBinderParcel with the same safe-parcel loop as AppEventParcelCreator, over two
 * fields.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back the fields that BoolBinderParcel.writeToParcel writes: 1 the flag, 2 the binder.
 * Unknown fields are skipped.
 */
public final class BoolBinderParcelCreator implements Parcelable.Creator<BoolBinderParcel> {
	@Override
	public final BoolBinderParcel createFromParcel(Parcel parcel) {
		// validateObjectHeader returns the offset where this object's data ends. The loop reads
		// headers until dataPosition reaches that offset, so bytes after it are left for the next
		// reader.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// A field the stream lacks leaves false or null.
		boolean flag = false;
		IBinder binder = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					flag = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 2:
					binder = SafeParcelReader.readIBinder(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		return new BoolBinderParcel(flag, binder);
	}

	@Override
	public final BoolBinderParcel[] newArray(int size) {
		return new BoolBinderParcel[size];
	}
}
