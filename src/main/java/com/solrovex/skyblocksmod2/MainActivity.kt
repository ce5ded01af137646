/*
 * Hosts the app's navigation drawer and toolbar around a navigation graph, shows the object
 * returned by f2.d_2 through the fragment manager at startup, and prepares an interstitial ad
 * through AdsManager. The first three drawer items get listeners that receive the drawer and this
 * activity. navigateAfterInterstitial moves to a destination and shows an interstitial ad either
 * right away or after a loading screen. The lateinit navController and appBarConfiguration are set
 * in onCreate and must not be used before it.
 */
package com.solrovex.skyblocksmod2

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import app.ads.AdsManager
import app.ads.DrawerDownloadMenuListener
import app.ads.DrawerHomeMenuListener
import app.ads.DrawerInstructionsMenuListener
import app.ads.InterstitialAdHolder

import com.google.android.material.navigation.NavigationView
import com.solrovex.sky.blocks.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    companion object{
        val DEFAULT_MODE :Int = 0
    }
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)



        val appPackageName = packageName // getPackageName() from Context or Activity object
        val isConsentTest = f2.a_2()

            // The value from f2.a_2() goes in as the last argument, and the result is shown
            // through the platform fragment manager under the tag "plain-dialog".
            val consentManager = f2.d_2(
                appPackageName,
                "",
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.dialogBody),
                true,
                "",
                R.mipmap.icon,

                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.dialogButton),
                isConsentTest
            )





        // Display the dialog
        consentManager.show(getFragmentManager(), "plain-dialog")





        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        navController = findNavController(R.id.nav_host_fragment)


        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val topLevelDestinationIds = setOf(
            R.id.nav_home, R.id.nav_instructions,
            R.id.nav_download, R.id.nav_rate
        )
        // Passing the drawer makes these four destinations show the drawer toggle instead of an up
        // arrow, while any other destination, such as nav_loading, shows an up arrow.
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds, drawerLayout
        )

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // A fresh holder is installed before the first load, and navigateAfterInterstitial later
        // checks its interstitialAd field to choose a path.
        AdsManager.interstitialAd = InterstitialAdHolder()
        AdsManager.loadInterstitial(this)




        // Listeners are bound by menu position, not by id, so reordering the drawer menu moves
        // each listener to a different item.
        navView
                .getMenu()
                .getItem(0)
                .setOnMenuItemClickListener(
                    DrawerHomeMenuListener(
                        drawerLayout,
                        this))
        navView
                .getMenu()
            .getItem(1)
            .setOnMenuItemClickListener(
                DrawerInstructionsMenuListener(
                    drawerLayout,
                    this))
        navView
            .getMenu()
            .getItem(2)
            .setOnMenuItemClickListener(
                DrawerDownloadMenuListener(
                    drawerLayout,
                    this))

    }

    override fun onSupportNavigateUp(): Boolean {
        // With a drawer in the configuration, navigateUp opens the drawer at a top-level
        // destination and pops back elsewhere, and the super call handles any case it declines.
        val navController = findNavController(R.id.nav_host_fragment)
        return (navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp())
    }
    /**
     * destinationId is a navigation id passed straight to navController.navigate.
     */
    fun navigateAfterInterstitial(destinationId : Int ) {


        // The coroutine runs in the lifecycle scope, so it and its delay are cancelled if the
        // activity is destroyed.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {

            // When an ad is ready, navigation happens first so the ad appears over the new
            // destination, and then the next ad starts loading.
            if (AdsManager.interstitialAd.interstitialAd != null) {
                // The ad has been loaded so let's show it and start loading another
                navController.navigate(destinationId)
                AdsManager.showInterstitial(this@MainActivity)
                AdsManager.loadInterstitial(this@MainActivity)}
            else {
                // The ad hasn't yet been loaded. So let's show the loading screen for a while
                navController.navigate(R.id.nav_loading)
                // The user sees nav_loading for three seconds before moving on, even if an ad
                // finishes loading sooner.
                delay(3000L)

                navController.navigate(destinationId)

                // If the activity still active show the interstitial

                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {

                    // The state check above skips showing the ad if the user left the app during
                    // the wait.
                    AdsManager.showInterstitial(this@MainActivity)

                        }


                // Finally, let's load the next interstitial ad in the background
                AdsManager.loadInterstitial(this@MainActivity)

            }
        }
    }
}
