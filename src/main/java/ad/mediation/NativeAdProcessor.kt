/*
 * Turns one served ad into a ready result: it either creates or reuses a per-ad MediationBase and
 * loads it, or caches a native ad's assets and prepares its template. For native partners,
 * onNativeAsset caches the asset URLs and then calls prepareTemplate. prepareTemplate shares one
 * TemplateManagerBridge per session id hash, so only the first processor for a session starts a v1
 * or v2 template; later ones wait as listeners or get a finished READY or FAILED result replayed.
 * Each outcome ends in notifySuccess or notifyFailure, which send a tracking signal and then call
 * the success or failure lambda. adContainer, success, failure and campaignBasePath are lateinit
 * and must be set before createMediationBase, onNativeAsset or any callback runs.
 */
package ad.mediation

import android.content.Context
import com.greedygame.commons.models.CacheStatus
import com.greedygame.core.AppConfig
import com.greedygame.core.models.core.NativeMediatedAsset
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.signals.AdAvailableSignal
import com.greedygame.core.signals.AdInvalidSignal
import com.greedygame.sdkx.core.AssetManager
import com.greedygame.sdkx.core.MediationBase
import com.greedygame.sdkx.core.MediationPartnerType
import com.greedygame.sdkx.core.MopubNativeMediation
import com.greedygame.sdkx.core.TemplateManagerBridge
import config.UnitConfig
import download.AssetDownloader
import interfaces.BuilderException
import interfaces.TemplateListener
import mapper.toMediationType
import mystique.MystiqueAssetsCallback
import mystique.MystiqueV2
import settings.SdkSettings
import template.TemplateAssetsCallback
import template.TemplateManager
import tuples.Quadruple
import utils.HashUtils
import utils.L
import progress.AssetRequest
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Acts as the template listener for bridges and the mediation listener for mediation bases, so
 * both route their results back through notifySuccess and notifyFailure.
 */
internal class NativeAdProcessor(params: ProcessorParams) : TemplateListener, MediationListener {

    val mediationRegistry = MediationRegistry.instance
    /**
     * Each dependency is unwrapped with !!, so a ProcessorParams missing appConfig, settings,
     * assetManager, unitConfig or listener throws NullPointerException during construction,
     * checked in declaration order.
     */
    var assetManager: AssetManager = params.let {
        it.assetManager!!
    }
    
    val context: Context = params.let {
        it.context
    }
    @JvmField val appConfig: AppConfig = params.let {
        it.appConfig!!
    }

    /**
     * settings is only checked for null here and never stored; createMediationBase takes settings
     * from appConfig instead.
     */
    init {
        params.settings!!
    }

    val unitConfig: UnitConfig = params.let {
        it.unitConfig!!
    }

    var adListener: AdEventListener = params.let {
        it.listener!!
    }


    /**
     * Every callback reads ad through this container, so it must be assigned before any mediation
     * or template work starts.
     */
    lateinit var adContainer: AdContainer
    val ad: Ad
        get() = adContainer.ad

    /**
     * Terminal callbacks: success receives the whole container and failure receives the error
     * text.
     */
    lateinit var success: (AdContainer) -> Unit
    lateinit var failure: (String) -> Unit

    /**
     * Read only by prepareTemplate, which passes it into the bridge builder.
     */
    lateinit var campaignBasePath: String

    override fun onTemplateReady() {
        notifySuccess(ad)
    }

    override fun onTemplateFailed(error: String) {
        notifyFailure(error)
    }

    override fun onMediationFailed(error: String) {
        notifyFailure(error)
    }


    /**
     * Null campaign or session ids go into the available signal as placeholder text; the signal is
     * sent before success is called.
     */
    fun notifySuccess(ad: Ad) {
        L.d(TAG, "Ad processed: ${ad.sessionId}")
        loadSuccess(ad.campaignId ?: "null_campaign_id", ad.sessionId ?: "null_session_id")
        success(adContainer)
    }

    /**
     * The "Campaign Unavailable" default is used only for the invalid signal, while the log line
     * and the failure lambda get errorMsg as passed, so an empty message from a FAILED bridge
     * reaches failure as empty.
     */
    fun notifyFailure(errorMsg: String) {
        val error = if (errorMsg.isNotEmpty()) errorMsg else "Campaign Unavailable"
        L.d(TAG, "[ERROR] ${ad.sessionId} Ad processing error: $errorMsg")
        loadFailure(ad.campaignId ?: "null", ad.sessionId ?: "null", error)

        failure(errorMsg)
    }

    /**
     * AdMob, FAN and MoPub native ads need their assets cached and a template built first; any
     * other partner type succeeds at once without a template.
     */
    override fun onNativeAsset(wrapper: NativeMediatedAsset) {
        when (MediationPartnerType.from(ad.partner)) {
            MediationPartnerType.ADMOB_NATIVE, MediationPartnerType.FAN_NATIVE, MediationPartnerType.MOPUB_NATIVE -> wrapper.downloadAssets()

            else -> { notifySuccess(ad) }
        }
    }

    /**
     * Written as an extension so that assetUrls() and this@downloadAssets refer to the wrapper
     * being processed; assets are fetched into AppConfig.basePath with IMMEDIATE priority.
     */
    fun NativeMediatedAsset.downloadAssets() {
        L.d(TAG, "Downloading native assets for ${ad.sessionId}")
        val al = assetUrls()

        // Cache the assets before the template is prepared
        assetManager.cacheAssets(
            AssetRequest(al, AppConfig.basePath, AssetDownloader.Priority.IMMEDIATE),
            object : AssetManager.CacheListener() {
                // Template preparation goes ahead whether caching succeeded or failed; the status
                // and its message in the fourth field are only logged.
                override fun onCacheResult(response: Quadruple<CacheStatus, *, *, String>) {
                    L.d(TAG,
                        if (response.first == CacheStatus.SUCCESS) "Asset cache success " + ad.sessionId
                        else "Asset cache failed: ${response.fourth} " + ad.sessionId
                    )
                    prepareTemplate(this@NativeAdProcessor, this@downloadAssets)
                }
            }
        )
    }

    /**
     * Reports a failed load as an AdInvalidSignal, keyed by session id as the request id.
     */
    private fun loadFailure(campaignId: String, sessionId: String, reason: String) {
        TrackingSignalModel(
            AdInvalidSignal(
                requestId = sessionId, campaignId = campaignId, errMsg = reason
            ), null
        ).send()
    }

    /**
     * Reports a successful load as an AdAvailableSignal.
     */
    private fun loadSuccess(campaignId: String, sessionId: String) {
        AdSignalModel(
            AdAvailableSignal(
                requestId = sessionId, campaignId = campaignId
            ), null
        ).send()
    }

    /**
     * A missing partner also counts as an empty placement id, so that case ends in notifyFailure
     * and no mediation base is built.
     */
    fun createMediationBase() {
        val partner = ad.partner
        if (partner?.placementId.isNullOrEmpty()) {
            notifyFailure("Placment id is either empty or null")
            return
        }
        val prebuild = MediationBase.Builder(context)
        prebuild.adContainer = adContainer
        val containerPartner = adContainer.ad.partner
        // The partner is copied only when present; without it the check below throws
        // BuilderException rather than calling notifyFailure, so callers must handle that
        // exception.
        if (containerPartner != null) {
            prebuild.partner = containerPartner
        }
        prebuild.appConfig = appConfig
        prebuild.settings = appConfig.settings
        prebuild.basePath = AppConfig.basePath
        prebuild.assetManager = assetManager
        prebuild.mediationListener = this
        prebuild.listener = adListener
        prebuild.unitConfig = unitConfig

        val builderPartner = prebuild.partner
        val mediationListener = prebuild.mediationListener
        if (builderPartner == null || mediationListener == null || prebuild.listener == null) {
            L.d("MedBase", "[ERROR] Need all the objects to create the MediationBase")
            throw BuilderException()
        }

        // An already created mediation base for this ad only gets this processor as another listener
        var medBase = MediationBase.instances[MediationBase.keyFor(prebuild.adContainer.ad)]
        if (medBase != null) {
            L.d("MedBase", "MediationBase already created for ${prebuild.adContainer.ad.sessionId}")
            // The listener list is copied, extended and then swapped in, so code already iterating
            // the old list is not disturbed; load() below still runs on the reused base.
            val listeners = CopyOnWriteArrayList(medBase.listeners)
            listeners.add(mediationListener)
            medBase.listeners = listeners
        } else {
            // The partner name selects the adapter, for example "admob_banner" gives
            // AdmobBannerMediation; an unknown name gives null, so nothing is cached or loaded and
            // no failure is reported.
            val created: MediationBase? = when (builderPartner.name) {
                "admob" -> AdmobNativeMediation(prebuild)
                "admob_banner" -> AdmobBannerMediation(prebuild)
                "admob_interstitial" -> AdmobInterstitialMediation(prebuild)
                "admob_rewarded" -> AdmobRewardedMediation(prebuild)
                "admob_rewarded_interstitial" -> AdmobRewardedInterstitialMediation(prebuild)
                "admob_app_open" -> AdmobAppOpenMediation(prebuild)
                "fan" -> FanNativeMediation(prebuild)
                "fan_banner" -> FanBannerMediation(prebuild)
                "fan_interstitial" -> FanInterstitialMediation(prebuild)
                "fan_rewarded" -> FanRewardedMediation(prebuild)
                "mopub" -> MopubNativeMediation(prebuild)
                else -> null
            }
            val key = MediationBase.keyFor(prebuild.adContainer.ad)
            L.d("MedBase", "MediationBase newly created: ${prebuild.adContainer.ad.sessionId} $key")
            if (created != null) {
                MediationBase.instances[key] = created
            }
            medBase = created
        }

        val currentAd = ad
        if (medBase != null) {
            // putIfAbsent keeps the first base registered for a session id, even if a different
            // one reaches this line later.
            mediationRegistry.mediationBases.putIfAbsent(currentAd.sessionId ?: "", medBase)
        }
        medBase?.load()
    }

    companion object {
        private const val TAG = "AdProcessor"

        @JvmStatic
        fun prepareTemplate(processor: NativeAdProcessor, b: NativeMediatedAsset) {
            L.d(TAG, "Processing Native Ads hashcode: ${b.hashCode()} ${processor.ad.sessionId}")
            val context = processor.context
            val builder = TemplateManagerBridge.Builder(context)
            builder.assetManager = processor.assetManager
            val ad = processor.ad
            builder.ad = ad
            builder.partner = ad.partner
            builder.nativeMediatedAsset = b
            builder.templateListener = processor
            builder.campaignBasePath = processor.campaignBasePath

            val builderAd = builder.ad
            if (context != null && builder.nativeMediatedAsset != null &&
                builderAd != null && builder.templateListener != null && builder.partner != null
            ) {
                // Bridges are shared per session id
                val bridges = TemplateManagerBridge.bridges
                val sessionId = builderAd.sessionId
                // An existing bridge for this session only gains the processor as a listener,
                // added to the list stored under listenerKey's hash; if no such list exists, the
                // listener is not added.
                var bridge = bridges[sessionId?.hashCode() ?: 0]
                if (bridge != null) {
                    L.d("TMBridg", "TemplateManagerBridge already created for ${builderAd.sessionId}")
                    val listener = builder.templateListener!!
                    bridge.listeners[bridge.listenerKey.hashCode()]?.add(listener)
                } else {
                    L.d("TMBridg", "TemplateManagerBridge newly created for ${builderAd.sessionId}")
                    bridge = TemplateManagerBridge(builder)
                    val newSessionId = builderAd.sessionId
                    bridges[newSessionId?.hashCode() ?: 0] = bridge
                }

                L.d("TMBridg", "Preparing Template ${bridge.ad.sessionId} with state ${bridge.state}")
                // NOT_STARTED is switched to PROCESSING before any work, so a second call for the
                // same session while work is running takes the else branch and only waits as a
                // listener.
                when (bridge.state) {
                    TemplateManagerBridge.State.NOT_STARTED -> {
                        bridge.state = TemplateManagerBridge.State.PROCESSING
                        val templateMeta = bridge.ad.templateMeta
                        val version = templateMeta.version()
                        // For v1 the local file path is basePath, a separator, a hash of template
                        // url plus session id, and ".png"; unitPathMap maps that path to the
                        // remote url, and TemplateAssetsCallback continues once the download
                        // finishes.
                        if (version == "v1") {
                            L.d("TMBridg", "Preparing V1 template for ${bridge.ad.sessionId}")
                            val templatePath = bridge.basePath + File.separator +
                                HashUtils.hash(templateMeta.url + bridge.ad.sessionId) + ".png"
                            templateMeta.localPath = templatePath
                            val templateBuilder = TemplateManager.Builder(bridge.context)
                            templateBuilder.assetInterface = bridge
                            templateBuilder.crashInterface = bridge
                            templateBuilder.unitPathMap = hashMapOf(templatePath to templateMeta.url)
                            templateBuilder.nativeAdAsset = bridge.nativeAdAsset
                            templateBuilder.templateListener = bridge.TemplateCallback()
                            var templateManager: TemplateManager? = null
                            if (templateBuilder.assetInterface != null && templateBuilder.unitPathMap != null) {
                                templateManager = TemplateManager(templateBuilder)
                            } else {
                                L.d("TemMngr", "[ERROR] Need all the objects to create the Object")
                            }
                            val manager = templateManager!!
                            L.d("TemMngr", "Downloading template json")
                            val urls = manager.unitPathMap!!.values.toList()
                            manager.assetInterface.downloadAssets(
                                urls, TemplateManager.downloadPath, TemplateAssetsCallback(manager, urls)
                            )
                            return
                        }
                        if (version == "v2") {
                            // MystiqueV2 is one shared instance, so its fields are set and used
                            // inside one synchronized block to keep another session from changing
                            // them midway.
                            L.d("TMBridg", "Preparing V2 template for ${bridge.ad.sessionId}")
                            toMediationType(bridge.partner)
                            val templateCallback = bridge.TemplateCallback()
                            val templateUrl = bridge.ad.templateMeta.url
                            val mystique = MystiqueV2.Holder.instance
                            synchronized(mystique) {
                                mystique.context = bridge.context
                                mystique.assetInterface = bridge
                                mystique.templateUrl = templateUrl
                                mystique.templateListener = templateCallback
                                L.d("MystqV2", "Initialised Mystiquev2 for ${mystique.templateUrl}")
                                val url = mystique.templateUrl
                                L.d("MystqV2", "Preparing template assets for $url")
                                // An empty template url skips downloading and reports ready at
                                // once, relying on default templates.
                                if (url.isEmpty()) {
                                    L.d("MystqV2", "Url is empty. Will use default templates")
                                    mystique.templateListener?.onTemplateReady()
                                } else {
                                    mystique.assetInterface.downloadAssets(
                                        listOf(url), MystiqueV2.downloadPath, MystiqueAssetsCallback(mystique, url)
                                    )
                                }
                                return
                            }
                        }
                        // A version that is neither v1 nor v2 fails every waiting listener and
                        // drops the bridge; with no listener list it returns without removing the
                        // bridge.
                        val invalidListeners = bridge.listeners[bridge.listenerKey.hashCode()] ?: return
                        for (listener in invalidListeners) {
                            L.d("TMBridg", "Template prep failed ${bridge.ad.sessionId}")
                            listener.onTemplateFailed("Template version received is invalid")
                        }
                        TemplateManagerBridge.bridges.remove(bridge.listenerKey.hashCode())
                        return
                    }
                    // Listeners are cleared after being notified, so a processor that joins later
                    // is not told twice.
                    TemplateManagerBridge.State.READY -> {
                        val readyListeners = bridge.listeners[bridge.listenerKey.hashCode()]
                        if (readyListeners != null) {
                            for (listener in readyListeners) {
                                listener.onTemplateReady()
                            }
                        }
                        bridge.listeners[bridge.listenerKey.hashCode()]?.clear()
                    }
                    TemplateManagerBridge.State.FAILED -> {
                        val failedListeners = bridge.listeners[bridge.listenerKey.hashCode()]
                        if (failedListeners != null) {
                            for (listener in failedListeners) {
                                // An empty message is passed, which notifyFailure replaces with
                                // "Campaign Unavailable" only in its tracking signal.
                                listener.onTemplateFailed("")
                            }
                        }
                        bridge.listeners[bridge.listenerKey.hashCode()]?.clear()
                    }
                    else -> return
                }
                // A finished bridge is dropped once its listeners were notified
                TemplateManagerBridge.bridges.remove(bridge.listenerKey.hashCode())
                return
            }
            L.d("TMBridg", "Need all the objects to construct the object")
            throw BuilderException()
        }
    }

    /**
     * Everything except context is nullable here, but NativeAdProcessor requires all five to be
     * set before construction.
     */
    class ProcessorParams (val context: Context) {
        @JvmField var appConfig: AppConfig? = null
        @JvmField var settings: SdkSettings? = null
        @JvmField var assetManager: AssetManager? = null
        @JvmField var unitConfig: UnitConfig? = null
        @JvmField var listener: AdEventListener? = null
    }
}
