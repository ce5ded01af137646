/*
 * Safe-parcelable holder of a flag, an app-event listener and a raw binder. The constructor turns
 * the listener binder into a listener object, using the local implementation when the binder is in
 * this process and a proxy otherwise. writeToParcel turns the listener back into its binder, so
 * fields 1 to 3 carry the flag and two binders.
 */
package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import adclient.AppEventListenerBinder;
import adclient.AppEventListenerProxy;
import adclient.AppEventListenerStub;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Deprecated
public final class AppEventParcel extends AbstractSafeParcelable {
	public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
	public final boolean flag;
	public final AppEventListenerBinder appEventListener;
	public final IBinder binder;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
		AppEventListenerBinder listener = this.appEventListener;
		IBinder listenerBinder;
		if (listener == null) {
			listenerBinder = null;
		} else {
			listenerBinder = listener.asBinder();
		}
		// With true, a null binder is still written as an empty field, so a null listener keeps
		// field 2 present in the parcel.
		SafeParcelWriter.writeIBinder(parcel, 2, listenerBinder, true);
		SafeParcelWriter.writeIBinder(parcel, 3, this.binder, true);
		SafeParcelWriter.finishObjectHeader(parcel, header);
	}

	public AppEventParcel(boolean flag, IBinder listenerBinder, IBinder binder) {
		AppEventListenerBinder listener;
		if (listenerBinder != null) {
			int marker = AppEventListenerStub.initMarker;
			// queryLocalInterface returns an interface only for a same-process binder registered
			// under this descriptor; otherwise the proxy is used.
			IInterface localInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
			if ((localInterface instanceof AppEventListenerBinder)) {
				listener = (AppEventListenerBinder) localInterface;
			} else {
				listener = new AppEventListenerProxy(listenerBinder);
			}
		} else {
			listener = null;
		}
		this.flag = flag;
		this.appEventListener = listener;
		this.binder = binder;
	}
}
