// Stand-in for the Google Mobile Ads SDK's entry point (shrunk name k2.l_2); an ad service is not
// rebuilt. Every answer comes on the main thread, as the SDK's do: a load fails with code 2
// (network error) when the device has no active network, and otherwise delivers an ad.
package k2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import ads.AdsError;

import init.InitListener;
import init.InitStatus;

import java.util.function.Consumer;

public final class l_2 {
    public static void a(Context context, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new InitStatus()));
    }

    public static void load(Context context, Consumer<AdsError> failed, Runnable loaded) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            // Any connected device gets an ad here. The public SDK can also fail while online, for
            // instance when there is no fill.
            if (network != null && network.isConnected()) {
                loaded.run();
            } else {
                failed.accept(new AdsError(2, "Network error", "No active network."));
            }
        });
    }
}
