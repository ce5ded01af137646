/*
 * Drawer menu item handler for the instructions entry. It keeps the drawer and the activity given
 * at construction and uses both on every click of that item.
 */
package app.ads;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.solrovex.sky.blocks.R;
import com.solrovex.skyblocksmod2.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerInstructionsMenuListener implements MenuItem.OnMenuItemClickListener {
	public final DrawerLayout drawerLayout;
	public final MainActivity activity;

	@Override // android.view.MenuItem.OnMenuItemClickListener
	public final boolean onMenuItemClick(MenuItem it) {
		DrawerLayout drawerLayout = this.drawerLayout;
		MainActivity activity = this.activity;
		// The captured drawer, the captured activity and the clicked item are each checked for
		// null first; a null item throws even though nothing reads it afterward.
		Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");

		// closeDrawers() runs before navigation. Instructions is reached through
		// navigateAfterInterstitial, and true consumes the click.
		drawerLayout.closeDrawers();
		activity.navigateAfterInterstitial(R.id.nav_instructions);
		return true;
	}

	public DrawerInstructionsMenuListener(DrawerLayout drawerLayout, MainActivity activity) {
		this.drawerLayout = drawerLayout;
		this.activity = activity;
	}
}
