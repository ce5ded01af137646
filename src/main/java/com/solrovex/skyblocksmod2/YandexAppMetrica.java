/*
 * Application class that starts analytics, ad setup and app-open ads. onCreate activates
 * YandexMetrica with activity auto-tracking, registers this object for activity callbacks, calls
 * l_2.a with an AdsInitListener, observes the process lifecycle and creates the AppOpenAdManager.
 * onActivityStarted records the latest started activity while no ad is showing. Each process
 * ON_START then asks the manager to show an ad on that activity. The manager holds one ad with its
 * load time and loading and showing flags. Dismissing an ad or failing to show it clears the ad
 * and starts a new load.
 */
package com.solrovex.skyblocksmod2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdsInitListener;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.Date;

import k2.e_2;
import k2.j_2;
import k2.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class YandexAppMetrica extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set at the end of onCreate. The callbacks below throw through Intrinsics if it is still
     * null.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Last activity started while no ad was showing. It is null until the first onActivityStarted.
     */
    public Activity currentActivity;

    public final class AppOpenAdManager {
        /**
         * Null until a load succeeds, and null again after the ad is dismissed or fails to show.
         */
        public m2.a_2 appOpenAd;
        /**
         * Set before the request and cleared in both load callbacks, so loadAd starts at most one
         * request at a time.
         */
        public boolean isLoading;
        public boolean isShowing;
        /**
         * Milliseconds since the epoch, from Date.getTime(), when the held ad finished loading.
         */
        public long loadTime;

        // A loaded ad is only used within four hours of loading.
        public final boolean isAdAvailable() {
            // 14400000 ms = 4 × 60 × 60 × 1000. An ad loaded 14340000 ms ago still counts; one
            // loaded exactly 14400000 ms ago does not, because the comparison is strict.
            return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
        }

        public final boolean isShowingAd() {
            return this.isShowing;
        }

        public final void loadAd(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Returns early while a request is running or a fresh ad is held, so repeated calls
            // from showAd do not stack requests.
            if (this.isLoading || isAdAvailable()) {
                return;
            }
            this.isLoading = true;
            // The request comes from a default builder with no options set.
            e_2.a_2 requestBuilder = new e_2.a_2();
            e_2 adRequest = new e_2(requestBuilder);
            m2.a_2.b(context, "YOUR_APP_OPEN_AD_UNIT_ID", adRequest, new m2.a_2.a_3() {
                @Override
                public final void b(j_2 loadError) {
                    YandexAppMetrica.AppOpenAdManager.this.isLoading = false;
                    Log.d("ADS_APP_OPEN", new StringBuilder("onAdFailedToLoad: ").append(loadError.c).toString());
                }

                @Override
                public final void c(Object obj) {
                    m2.a_2 loadedAd = (m2.a_2) obj;
                    YandexAppMetrica.AppOpenAdManager manager = YandexAppMetrica.AppOpenAdManager.this;
                    manager.appOpenAd = loadedAd;
                    manager.isLoading = false;
                    manager.loadTime = new Date().getTime();
                    Log.d("ADS_APP_OPEN", "onAdLoaded.");
                }
            });
        }

        public final void showAdIfAvailable(Activity activity) {
            showAd(activity, new NoOpShowCallback());
        }

        /**
         * Shows the held ad on activity. With no available ad, it calls showCallback.onAdClosed at
         * once and starts a load. While an ad is already showing, it only logs and never calls
         * showCallback.
         */
        public final void showAd(final Activity activity, final ShowCallback showCallback) {
            if (!this.isShowing) {
                if (!isAdAvailable()) {
                    Log.d("ADS_APP_OPEN", "The app open ad is not ready yet.");
                    showCallback.onAdClosed();
                    loadAd(activity);
                    return;
                }
                Log.d("ADS_APP_OPEN", "Will show ad.");
                m2.a_2 ad = this.appOpenAd;
                Intrinsics.checkNotNull(ad);
                // The callback object goes to c on the held ad before d(activity) is called on it.
                // Its l and m paths both reset the manager state.
                ad.c(new a1.a_2() {
                    @Override
                    public final void l() {
                        YandexAppMetrica.AppOpenAdManager.this.appOpenAd = null;
                        YandexAppMetrica.AppOpenAdManager.this.isShowing = false;
                        Log.d("ADS_APP_OPEN", "onAdDismissedFullScreenContent.");
                        showCallback.onAdClosed();
                        YandexAppMetrica.AppOpenAdManager.this.loadAd(activity);
                    }

                    @Override
                    public final void m(k2.a_2 adError) {
                        YandexAppMetrica.AppOpenAdManager.this.appOpenAd = null;
                        YandexAppMetrica.AppOpenAdManager.this.isShowing = false;
                        Log.d("ADS_APP_OPEN", new StringBuilder("onAdFailedToShowFullScreenContent: ").append(adError.c).toString());
                        showCallback.onAdClosed();
                        YandexAppMetrica.AppOpenAdManager.this.loadAd(activity);
                    }

                    @Override
                    public final void q() {
                        Log.d("ADS_APP_OPEN", "onAdShowedFullScreenContent.");
                    }
                });
                // Set before d(activity), so a showAd call that arrives meanwhile takes the
                // already-showing branch.
                this.isShowing = true;
                m2.a_2 shownAd = this.appOpenAd;
                Intrinsics.checkNotNull(shownAd);
                shownAd.d(activity);
                return;
            }
            Log.d("ADS_APP_OPEN", "The app open ad is already showing.");
        }
    }

    public interface ShowCallback {
        void onAdClosed();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        YandexMetricaConfig.Builder newConfigBuilder = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY");
        Intrinsics.checkNotNullExpressionValue(newConfigBuilder, "newConfigBuilder(\"YOUR_APPMETRICA_API_KEY\")");
        YandexMetrica.activate(getApplicationContext(), newConfigBuilder.build());
        YandexMetrica.enableActivityAutoTracking(this);
        registerActivityLifecycleCallbacks(this);
        l_2.a(this, new AdsInitListener());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Runs on each process ON_START. It does nothing until onActivityStarted has recorded an
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            if (appOpenAdManager != null) {
                appOpenAdManager.showAdIfAvailable(activity);
            } else {
                // Throws UninitializedPropertyAccessException when onCreate has not yet created
                // the manager; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
        }
    }

    /**
     * This and the other empty lifecycle callbacks only check their parameters for null.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager != null) {
            // Activities started while an ad is showing do not replace currentActivity.
            if (!appOpenAdManager.isShowingAd()) {
                this.currentActivity = activity;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
        throw null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
