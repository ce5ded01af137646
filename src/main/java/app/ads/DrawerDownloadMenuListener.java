/*
 * Drawer menu item handler for the download entry. It closes every open drawer, then asks the
 * activity to go to the download destination through navigateAfterInterstitial.
 */
package app.ads;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.solrovex.sky.blocks.R;
import com.solrovex.skyblocksmod2.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerDownloadMenuListener implements MenuItem.OnMenuItemClickListener {
	public final MainActivity activity;
	public final DrawerLayout drawerLayout;

	@Override // android.view.MenuItem.OnMenuItemClickListener
	public final boolean onMenuItemClick(MenuItem it) {
		DrawerLayout drawerLayout = this.drawerLayout;
		MainActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");

		drawerLayout.closeDrawers();
		activity.navigateAfterInterstitial(R.id.nav_download);
		// Returning true tells the menu the click was handled, so no further handling runs for
		// this item.
		return true;
	}

	public DrawerDownloadMenuListener(DrawerLayout drawerLayout, MainActivity activity) {
		this.drawerLayout = drawerLayout;
		this.activity = activity;
	}
}
