/*
 * Sets up app-wide services when the process starts: Koin, Firebase Performance and Remote Config,
 * three notification channels, AdMob, GreedyGame and, if enabled, native-ad prefetching. Remote
 * Config strings feed the ad steps. The fetch started here is asynchronous, so `prepareAds` and
 * the prefetch block read the values already active when `onCreate` runs, which are the XML
 * defaults or an earlier activated fetch. The static `application` reference is set first because
 * the channel code below reads it.
 */
package com.fenlavik.cricketscores.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import ads.AdRequest
import app.core.JsonUtils
import app.core.KoinStartup
import app.core.PrefetchAnalyticsListener
import com.fenlavik.cricketscores.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.greedygame.core.AppConfig
import com.greedygame.core.GreedyGameAds
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class CricketApp : Application() {



    override fun onCreate() {
        super.onCreate()
        // Must come before any read of the companion's `lateinit` property, which would otherwise
        // throw `UninitializedPropertyAccessException`.
        application = this

        // Start Koin
        startKoin {
            // The inner `this` is the KoinApplication being built, so KoinStartup configures it
            // using the app context.
            KoinStartup(this@CricketApp).invoke(this)
        }

        FirebaseApp.initializeApp(this)

        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true

        /* ---------------------------
         * REMOTE
         *---------------------------*/
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        // Until fetched values are activated, every `getString` below resolves against these XML
        // defaults.
        remoteConfig.setDefaultsAsync(R.xml.remote_config)
        // The 60-second minimum interval lets repeated launches skip the network. Values fetched
        // here only become readable after `activate()`, so a fetch that fails changes nothing.
        remoteConfig.fetch(60).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                remoteConfig.activate()
            }
        }

        /* ---------------------------
        *   NOTIFICATIONS
        *   -------> Create the notification channel + Add new Channel for Live Matches Notification
        *---------------------------*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, so older devices skip this whole block.
            val channelId = application.getString(R.string.default_notification_channel_id)
            val channelName = application.getString(R.string.default_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The id string doubles as the user-visible channel name, and the description resource
            // goes into `description`. Re-creating an existing id on later launches updates its
            // text but not its importance.
            val mChannel = NotificationChannel(
                channelId,
                channelId,
                importance
            )

            mChannel.description = channelName
            val notificationManager =
                application.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)


            // LIVE MATCH NOTIFICATION
            val LiveChannelId = application.getString(R.string.match_notification_channel_id)
            val LiveChannelName = application.getString(R.string.match_channel_description)
            // High importance lets live-match alerts appear as heads-up notifications, unlike the
            // other two channels.
            val mImportance = NotificationManager.IMPORTANCE_HIGH
            val mLiveChannel = NotificationChannel(
                LiveChannelId,
                LiveChannelId,
                mImportance
            )

            mLiveChannel.description = LiveChannelName
            val manager =
                application.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(mLiveChannel)

            // PROMOTIONS NOTIFICATION
            val promotionsChannelId =
                application.getString(R.string.promotions_notification_channel_id)
            val promotionChannelName = application.getString(R.string.promotions_channel_description)
            val pImportance = NotificationManager.IMPORTANCE_DEFAULT
            val promotionsChannel =
                NotificationChannel(promotionsChannelId, promotionsChannelId, pImportance)

            promotionsChannel.description = promotionChannelName
            val pNotificationManager =
                application.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            pNotificationManager.createNotificationChannel(promotionsChannel)
        }

        // Runs before GreedyGame is initialised, so AdMob test-device settings are already
        // applied.
        prepareAds()

        /* ---------------------------
        *GREEDYGAME
        *---------------------------*/
        val appConfig = AppConfig.Builder(this)
            .withAppId(getString(R.string.gg_app_id))
            .enableAdmobAds(true).enableFacebookAds(true)
            .enableInstallTracking(true)
            .enableCrashReporting(true).build()
        GreedyGameAds.initWith(appConfig)


        /* ---------------------------
        *PREFETCHING NATIVE-ADS
        *---------------------------*/
        val adsConfig = Firebase.remoteConfig.getString("preloadingAdUnits")

        // Reads the flag from the same JSON string whose unit list is parsed below.
        val isPreloadingEnabled = JsonUtils.getJsonBoolean(adsConfig, "preloading_enabled")

        if (isPreloadingEnabled) {
            val adsConfig = Firebase.remoteConfig.getString("preloadingAdUnits")
            val bUnits = arrayListOf<String>()
            try {
                if (adsConfig.isNotEmpty()) {
                    val jRoot = JSONObject(adsConfig)
                    // For example, {"preloading_enabled":true,"preload_unit_ids":["u1","u2"]}
                    // gives two units and so two AdRequests.
                    val jConfig = jRoot.getJSONArray("preload_unit_ids")
                    if (jConfig.length() > 0) {
                        for (i in 0 until jConfig.length()) {
                            bUnits.add(jConfig.getString(i))
                        }
                    }
                }
            } catch (t: Throwable) {
               // Parsing errors are only logged. Units added before the failing index stay in
               // `bUnits`.
               Timber.e(t)
            }

            val preLoadAds = arrayListOf<AdRequest>()
            bUnits.forEach { adUnit ->
                preLoadAds.add(
                    AdRequest(
                        adUnit,
                        AdRequest.AdType.NATIVE_OR_BANNER
                    )
                )
            }
            // Prefetch only starts when at least one unit was parsed.
            if (preLoadAds.isNotEmpty()) {
                val listener = PrefetchAnalyticsListener()
                val adRequestList = preLoadAds.toTypedArray()
                // The spread operator passes each request as a separate vararg element.
                GreedyGameAds.prefetchAds(listener, *adRequestList)
            }
        }

    }

    // Registers AdMob test devices from remote config, then initializes AdMob.
    private fun prepareAds() {
        val testDevices = arrayListOf<String>()
        val testDevicesConfig = Firebase.remoteConfig.getString("googleAdTestDevices")
        if (testDevicesConfig.isNotEmpty()) {
            try {
                // Expects an object such as {"test_devices":["id1"]}; any other shape falls into
                // the catch.
                val jsonArray = JSONObject(testDevicesConfig).getJSONArray("test_devices")
                if (jsonArray.length() > 0) {
                    for (index in 0 until jsonArray.length()) {
                        testDevices.add(jsonArray.getString(index))
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
        // With no test ids, the existing request configuration is left unchanged.
        if (testDevices.isNotEmpty()) {
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDevices)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }
        // Called whether or not the test-device parsing succeeded.
        MobileAds.initialize(this)
    }

    companion object {
        /**
         * Assigned at the start of `onCreate`; any read before that throws.
         */
        @JvmStatic lateinit var application: Application
    }
}
