// Stand-in for Google Play services' parcel reader: reads what ParcelWriter writes.
package parcelio;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelReader {
    /** Reads a block's number and size, and gives the position where the block ends. */
    public static int readHeader(Parcel parcel) {
        parcel.readInt();
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /** Reads a field's number, and keeps its size for skipField in the upper half. */
    public static long readField(Parcel parcel) {
        int id = parcel.readInt();
        return ((long) parcel.readInt() << 32) | id;
    }

    public static int fieldId(long field) {
        return (int) field;
    }

    public static void skipField(Parcel parcel, long field) {
        parcel.setDataPosition(parcel.dataPosition() + (int) (field >>> 32));
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static IBinder readBinder(Parcel parcel) {
        return parcel.readStrongBinder();
    }
}
