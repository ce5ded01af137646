/*
 * ShowCallback with an empty onAdClosed, used by showAdIfAvailable.
 */
package com.solrovex.skyblocksmod2;

public final class NoOpShowCallback implements YandexAppMetrica.ShowCallback {
    @Override // com.solrovex.skyblocksmod2.YandexAppMetrica.ShowCallback
    public final void onAdClosed() {
    }
}
