/*
 * Dialog button handler that cancels its dialog, whichever button was pressed.
 */
package app.ads;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
