package app.ads;

import android.util.Log;
import android.view.View;

import ads.AdsError;
import ads.AdsListener;

import com.google.android.ads.nativetemplates.TemplateView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Failure hides both the template and the spinner; success shows the template. Hidden views are
 * INVISIBLE, so they keep their layout space.
 */
public final class NativeAdLoadListener extends AdsListener {
	public final TemplateView view;
	public final View progressBar;

	@Override
	public final void onFailedToLoad(AdsError error) {
		StringBuilder sb = new StringBuilder("The native ad is failed to load: ");
		sb.append(error.details);
		Log.d("ADS_NATIVE", sb.toString());
		this.view.setVisibility(View.INVISIBLE);
		this.progressBar.setVisibility(View.INVISIBLE);
	}

	public NativeAdLoadListener(TemplateView view, CircularProgressBar progressBar) {
		this.view = view;
		this.progressBar = progressBar;
	}

	@Override
	public final void onLoaded() {
		Log.d("ADS_NATIVE", "The native ad is loaded.");
		this.view.setVisibility(View.VISIBLE);
		this.progressBar.setVisibility(View.INVISIBLE);
	}
}
