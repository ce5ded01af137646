/*
 * Handles a click by sending the user to the store listing of whichever package is running,
 * because the id is read from the context at click time. requireContext throws if the fragment is
 * not attached when the click arrives.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solrovex.skyblocksmod2.RateAppFragment;

/**
 * Opens the app's store page in the store app, or on the web when no store app is installed.
 */
public final class RateClickListener implements View.OnClickListener {
	public final RateAppFragment fragment;

	public RateClickListener(RateAppFragment fragment) {
		this.fragment = fragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View v) {
		String packageName = fragment.requireContext().getPackageName();
		try {
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			// Reached when no app handles market URIs; the same id is then opened as a web page.
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}
}
