// Stand-in for the Google Mobile Ads SDK's local app event listener: a binder that answers its own
// interface, so a parcel read in this process gets it back.
package adclient;

import android.os.Binder;
import android.os.IBinder;

public class AppEventListenerStub extends Binder implements AppEventListenerBinder {
    public static int initMarker;

    public AppEventListenerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
