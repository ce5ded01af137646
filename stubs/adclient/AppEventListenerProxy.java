// Stand-in for the Google Mobile Ads SDK's proxy to an app event listener in another process.
package adclient;

import android.os.IBinder;

public final class AppEventListenerProxy implements AppEventListenerBinder {
    private final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
