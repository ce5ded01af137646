/*
 * Drawer menu item handler for the home entry. It closes the drawers, then asks the activity to go
 * to the home destination through navigateAfterInterstitial.
 */
package app.ads;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.solrovex.sky.blocks.R;
import com.solrovex.skyblocksmod2.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerHomeMenuListener implements MenuItem.OnMenuItemClickListener {
	public final DrawerLayout drawerLayout;
	public final MainActivity activity;

	public DrawerHomeMenuListener(DrawerLayout drawerLayout, MainActivity activity) {
		this.drawerLayout = drawerLayout;
		this.activity = activity;
	}

	@Override // android.view.MenuItem.OnMenuItemClickListener
	public final boolean onMenuItemClick(MenuItem it) {
		DrawerLayout drawerLayout = this.drawerLayout;
		MainActivity activity = this.activity;
		// The captured fields and the item are null-checked first, so a null item throws before
		// the drawer's closeDrawers() runs.
		Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");

		drawerLayout.closeDrawers();
		// Navigation is requested only after closeDrawers has been called, so the drawer is
		// already closing when the activity's call runs.
		activity.navigateAfterInterstitial(R.id.nav_home);
		// True marks the click as handled.
		return true;
	}
}
