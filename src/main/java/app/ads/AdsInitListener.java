/*
 * Supplies an InitListener whose callback returns at once, so nothing reacts to initialization.
 */
package app.ads;

import init.InitListener;
import init.InitStatus;

public final class AdsInitListener implements InitListener {
	/**
	 * Every initialization status, success or not, leads to the same no-op.
	 */
	@Override
	public final void onInitialized(InitStatus status) {
	}
}
