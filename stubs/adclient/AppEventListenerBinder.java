// Stand-in for the Google Mobile Ads SDK's app event listener interface.
package adclient;

import android.os.IInterface;

public interface AppEventListenerBinder extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";
}
