/*
 * View click handler that calls show on the dialog fixed at construction, once for each click on
 * the view.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

public final class DialogShowClickListener implements View.OnClickListener {
	public final AlertDialog dialog;

	public DialogShowClickListener(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View v) {
		this.dialog.show();
	}
}
