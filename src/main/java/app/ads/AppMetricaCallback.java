package app.ads;

import com.solrovex.skyblocksmod2.YandexAppMetrica;

import init.InitListener;
import init.InitStatus;

public final class AppMetricaCallback implements InitListener {
	/**
	 * Every initialization status, success or not, leads to the same no-op.
	 */
	@Override
	public final void onInitialized(InitStatus status) {
	}
}
