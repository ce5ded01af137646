/*
 * Receives each loaded native ad. It passes the ad to the caller's callback, then applies the
 * loader's template style to the template view and hands the ad to that view.
 */
package app.ads;

import com.google.android.ads.nativetemplates.TemplateView;

import internal.NativeAdInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nativead.NativeAdBase;

public final class NativeAdLoadedListener implements NativeAdBase.LoadedListener {
	public final Function1<Object, Object> callback;
	public final TemplateView view;
	public final NativeAdLoader loader;

	public NativeAdLoadedListener(Function1<Object, Object> callback, TemplateView view, NativeAdLoader loader) {
		this.callback = callback;
		this.view = view;
		this.loader = loader;
	}

	@Override
	public final void onLoaded(NativeAdInstance it) {
		Function1<Object, Object> callback = this.callback;
		TemplateView view = this.view;
		NativeAdLoader loader = this.loader;
		// The captured values are checked before the callback runs, so a null one throws before
		// the ad reaches the caller.
		Intrinsics.checkNotNullParameter(callback, "$forNativeAdCallback");
		Intrinsics.checkNotNullParameter(view, "$view");
		Intrinsics.checkNotNullParameter(loader, "this$0");
		callback.invoke(it);
		// The style is applied to the view before the ad is set on it.
		view.setStyles(loader.style);
		view.setNativeAd(it);
	}
}
