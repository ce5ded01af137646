package app.ads;

import com.google.android.ads.nativetemplates.TemplateView;

import functions.OneArgFunction;
import internal.NativeAdInstance;
import nativead.NativeAdBase;
import runtime.RuntimeChecks;

public final class NativeAdLoadedListener implements NativeAdBase.LoadedListener {
	public final OneArgFunction callback;
	public final TemplateView view;
	public final NativeAdLoader loader;

	public NativeAdLoadedListener(OneArgFunction callback, TemplateView view, NativeAdLoader loader) {
		this.callback = callback;
		this.view = view;
		this.loader = loader;
	}

	@Override
	public final void onLoaded(NativeAdInstance it) {
		OneArgFunction callback = this.callback;
		TemplateView view = this.view;
		NativeAdLoader loader = this.loader;
		RuntimeChecks.checkParameter("$forNativeAdCallback", callback);
		RuntimeChecks.checkParameter("$view", view);
		RuntimeChecks.checkParameter("this$0", loader);
		callback.invoke(it);
		view.setStyles(loader.style);
		view.setNativeAd(it);
	}
}
