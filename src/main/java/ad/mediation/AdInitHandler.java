/*
 * Turns a bid response for one ad unit into prepared ads, one at a time. onBidResponse or
 * onBidFailure settles the bid by clearing bidRequest and the timeout timer, then queues the
 * returned ads in pendingAds. prepareNextAd polls one ad, configures the single lazily built
 * NativeAdProcessor and dispatches on the ad's partner kind. The success and failure callbacks
 * installed on that processor each call prepareNextAd again, so the queue drains as a chain of
 * callbacks rather than in a loop, and when nothing is left initCallback is told init finished.
 * failInit reports a failure and then finish, and onDestroy empties the queue.
 */
package ad.mediation;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.core.BidModel;
import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.BidResponse;
import com.greedygame.core.network.model.responses.Partner;

import java.io.File;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;

import callbacks.InitCallback;
import common.Logger;
import config.UnitConfig;
import errors.IncompleteBuilderException;
import kotlin.jvm.functions.Function1;
import http.ApiResponse;
import kotlin.LazyKt;
import lifecycle.DestroyListener;
import network.ApiRequest;
import network.PendingRequest;
import kotlin.Lazy;
import kotlin.Unit;
import webad.BannerSize;
import webad.WebAdFactory;

public final class AdInitHandler implements DestroyListener, SignalListener<BidModel, BidResponse> {

    public final UnitConfig unitConfig;

    public final InitCallback initCallback;

    public final AppConfig appConfig;

    public final String tag;

    /**
     * Ads from a successful bid waiting to be prepared; addAll appends, so ads from a later
     * response queue behind any still pending, and onDestroy clearing it makes the next
     * prepareNextAd finish init.
     */
    public ArrayDeque<Ad> pendingAds;

    /**
     * Bid timeout handle, cancelled and set to null by cancelTimer as soon as the bid settles
     * either way.
     */
    public CountDownTimer timeoutTimer;

    /**
     * The in-flight bid request; both bid callbacks set it to null so a settled request is no
     * longer held.
     */
    public PendingRequest bidRequest;

    public final AdEventListener listener;

    /**
     * One NativeAdProcessor shared by every ad; prepareNextAd overwrites its callbacks, container
     * and path for each ad, so ads have to be prepared one after another and never concurrently.
     */
    public final Lazy processor;

    public AdInitHandler(AppConfig appConfig, UnitConfig unitConfig, InitCallback initCallback, AdEventListener listener) {
        this.appConfig = appConfig;
        this.unitConfig = unitConfig;
        this.initCallback = initCallback;
        this.listener = listener;

        // Registration lets the SDK call onDestroy, which drops any queued ads.
        GreedyGameAds.h.addInternalDestroyListener$com_greedygame_sdkx_core(this);
        tag = "InitHandler " + unitConfig.unitId;
        pendingAds = new ArrayDeque<>();
        // The processor is built on first use
        this.processor = LazyKt.lazy(() -> {
            NativeAdProcessor.ProcessorParams builder = new NativeAdProcessor.ProcessorParams(this.appConfig.q);
            builder.appConfig = this.appConfig;
            builder.settings = this.appConfig.c;
            builder.assetManager = this.appConfig.a();
            builder.unitConfig = this.unitConfig;
            builder.listener = this.listener;

            UnitConfig builderUnit = builder.unitConfig;

            // This check runs on the first processor.getValue() in prepareNextAd, so an incomplete
            // config throws IncompleteBuilderException from there rather than from the
            // constructor.
            if (builderUnit == null || builder.appConfig == null || builder.settings == null || builder.assetManager == null) {
                Logger.log("AdProcessor", "[ERROR] Need all the objects to construct");
                throw new IncompleteBuilderException(null, 1);
            }

            String unitId = builderUnit.unitId;
            Logger.log("AdProcessor", "Created for unit Id " + (unitId == null ? "null" : unitId));
            return new NativeAdProcessor(builder);
        });
    }

    @Override
    public void onBidResponse(ApiRequest<BidModel, BidResponse> request, ApiResponse r) {
        bidRequest = null;

        cancelTimer();

        String reason;

        // A 204 status or a missing body is a failure. A null ad list goes to prepareNextAd, which
        // with nothing queued only finishes init without reporting a failure, whereas an empty
        // list is reported through failInit.
        if (r.code != 204 && r.body != null) {
            Logger.log(tag, "init Success");
            final BidResponse body = (BidResponse) r.body;

            if (body == null) {
                prepareNextAd();
                return;
            }
            final List<Ad> ads = body.a;

            if (ads == null) {
                prepareNextAd();
                return;
            }

            final boolean empty = ads.isEmpty();

            if (!empty) {
                pendingAds.addAll(ads);
                prepareNextAd();
                return;
            }

            reason = "No valid ads where available to serve";
        } else {
            reason = "Init Failed due to invalid response or no content";
        }

        failInit(reason);
    }

    /**
     * Handles at most one ad per call and returns; the next ad starts only when the success or
     * failure callback built below runs prepareNextAd again. With the queue empty, or every
     * remaining ad skipped, it calls onInitFinished.
     */
    public final void prepareNextAd() {
        if (!pendingAds.isEmpty()) {
            Ad poll = null;
            // Skip ads without a campaign id
            do {
                // Example: a queue of an ad with campaign id "" then one with "c1" polls and
                // discards the first and stops on the second; if every remaining ad lacks an id,
                // poll ends null and init finishes.
                poll = pendingAds.poll();
            } while (poll != null && (poll.r == null || poll.r.length() <= 0));

            // The prepared ad reaches initCallback only if its partner has a non-null s; otherwise
            // it is logged and dropped, and either way the chain moves on to the next ad.
            final Function1<Object, Unit> success = (result) -> {
                AdContainer adContainer = (AdContainer) result;
                Partner partner;

                Unit handled = null;
                partner = adContainer.ad.v;

                if (partner != null && partner.s != null) {
                    initCallback.onAdPrepared(unitConfig, adContainer);
                    handled = Unit.INSTANCE;
                }

                if (handled == null) {
                    Logger.log(tag, "Fill type Invalid after ad prepared. ");
                }

                prepareNextAd();
                return Unit.INSTANCE;
            };

            // A failed ad is only logged, and the chain continues so one bad ad does not stop the
            // rest of the queue.
            final Function1<Object, Unit> failure = (result) -> {
                String error = (String) result;
                prepareNextAd();
                Logger.log(tag, "Ad Prep Failed " + error);
                return Unit.INSTANCE;
            };

            if (poll != null) {
                Logger.log(tag, "Preparing ad " + poll.s);

                NativeAdProcessor value = (NativeAdProcessor) processor.getValue();
                AdContainer container = new AdContainer(poll, false, false, false, false, 30);
                String campaignId = poll.r;

                // Campaign assets live under the SDK storage base path, in a directory named by
                // the campaign id.
                String absolutePath = new File(SDKHelper.Companion.INSTANCE.getStorageBasePath(), campaignId).getAbsolutePath();
                AdContainer adContainer = container;

                // These four assignments replace the previous ad's callbacks and state on the
                // shared processor before any check below can report through it.
                value.setSuccess(success);
                value.setFailure(failure);
                value.adContainer = adContainer;
                value.campaignBasePath = absolutePath;

                boolean handled = false;

                // After each early return below, further progress is left to the callbacks set on
                // the processor above.
                if (TextUtils.isEmpty(value.getAd().r)) {
                    value.notifyFailure("Campaign Id is not valid");
                    return;
                }

                String session = value.getAd().s;

                if (session == null || session.length() == 0) {
                    handled = true;
                }

                if (handled) {
                    value.notifyFailure("Session Id Not Available");
                    return;
                }

                Logger.log("AdProcessor", "Preparing ad " + value.getAd().s);

                boolean isClientSDKAvailable = false;
                String msg = "Partner not enabled for monetization";

                // Partner kind maps to 1-based cases: case 1 is configured as S2S per its log,
                // cases 2 to 12 reach createMediationBase once an appConfig flag and, for some, a
                // presence or version check allow it, and 13 and 14 render the asset's A markup in
                // a WebView. Any case that breaks out, or a value outside 1 to 14, ends in the
                // "Invalid Response" failure.
                switch (com.greedygame.sdkx.core.s_2.r.a(value.getAd().v).ordinal() + 1) {
                    case 1:
                        Logger.log("AdProcessor", "Configuring S2S Campaign");
                        // The asset gets the ad's u value in B first, then r, v, t and u must all
                        // be non-empty before assets are downloaded.
                        value.getAd().A.B = value.getAd().u;
                        NativeMediatedAsset asset = value.getAd().A;

                        if ((asset.r == null || asset.r.length() == 0)
                                || (asset.v == null || asset.v.length() == 0)
                                || (asset.t == null || asset.t.length() == 0)
                                || (asset.u == null || asset.u.length() == 0)) {
                            value.notifyFailure("Native Mediated Asset is null");
                            return;
                        }

                        value.downloadAssets(value.getAd().A);
                        return;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        if (value.appConfig.f) {
                            // Cases 2 to 7 proceed only when appConfig.f is set and the recorded
                            // version is at least this threshold; otherwise a failure is reported
                            // with the matching message.
                            if (SdkVersions.admobVersion >= 12451000) {
                                isClientSDKAvailable = true;
                            } else {
                                msg = "Admob sdk not found";
                                value.notifyFailure(msg);
                            }
                        } else {
                            value.notifyFailure(msg);
                        }

                        if (isClientSDKAvailable) {
                            value.createMediationBase();
                        }

                        return;
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        // Cases 8 to 11 depend only on appConfig.g, with no presence or version
                        // check.
                        if (!value.appConfig.g) {
                            value.notifyFailure("Partner not enabled for monetization");
                        } else {
                            isClientSDKAvailable = true;
                        }

                        if (isClientSDKAvailable) {
                            value.createMediationBase();
                        }

                        return;
                    case 12:
                        if (!value.appConfig.h) {
                            value.notifyFailure("Partner not enabled for monetization");
                            return;
                        }

                        // Presence is tested by loading a named class; a ClassNotFoundException is
                        // logged and turned into a failure instead of being thrown.
                        try {
                            Class.forName("com.mopub.nativeads.MoPubNative");
                            isClientSDKAvailable = true;
                        } catch (ClassNotFoundException e) {
                            Logger.log("PlyHlpr", "[ERROR] ClassNotFoundException com.mopub.nativeads.MoPubNative");
                        }

                        if (!isClientSDKAvailable) {
                            value.notifyFailure("Mopub sdk not found");
                        } else {
                            value.createMediationBase();
                        }

                        return;
                    case 13:
                        // Null A markup breaks out to the generic failure; non-empty markup goes
                        // to WebAdFactory with a WebAdCallback wrapping the processor.
                        if (value.getAd().A.A == null) {
                            break;
                        }

                        String content = value.getAd().A.A;
                        boolean isBlank = false;
                        if ((content == null || content.length() == 0)) {
                            isBlank = true;
                        }

                        if (!isBlank) {
                            WebAdFactory.shared.createWebView(value.getAd(), new WebAdCallback(value));
                            return;
                        }

                        break;
                    case 14:
                        if (value.getAd().A.A == null) {
                            break;
                        }

                        String bannerContent = value.getAd().A.A;
                        // Only an empty string counts as blank here, because null was already
                        // caught above.
                        boolean isBlankBanner = bannerContent != null && bannerContent.length() == 0;

                        if (!isBlankBanner) {
                            BannerSize supportedType = null;
                            Partner partner = value.getAd().v;
                            Integer type = partner == null ? null : partner.v;

                            // Partner type 1 to 5 picks the matching BannerSize, while a missing
                            // partner, a null type or any other value gives UNSUPPORTED and a
                            // failure; for example, type 3 sizes the WebView to TYPE_3's width and
                            // height.
                            if (type != null && type == 1) {
                                supportedType = BannerSize.TYPE_1;
                            } else if (type != null && type == 2) {
                                supportedType = BannerSize.TYPE_2;
                            } else if (type != null && type == 3) {
                                supportedType = BannerSize.TYPE_3;
                            } else if (type != null && type == 4) {
                                supportedType = BannerSize.TYPE_4;
                            } else if (type != null && type == 5) {
                                supportedType = BannerSize.TYPE_5;
                            } else {
                                supportedType = BannerSize.UNSUPPORTED;
                            }

                            if (!Objects.equals(supportedType, BannerSize.UNSUPPORTED)) {
                                WebView wv = WebAdFactory.shared.createWebView(value.getAd(), new BannerWebAdCallback(value));

                                if (wv == null) {
                                    return;
                                }

                                // The banner size is cast to int for the layout params.
                                int width = (int) supportedType.getWidth();
                                int height = (int) supportedType.getHeight();
                                wv.setLayoutParams(new ViewGroup.LayoutParams(width, height));

                                return;
                            } else {
                                value.notifyFailure("s2s banner type is invalid. Received type - ");
                                return;
                            }
                        }

                        break;
                }

                msg = "Invalid Response";
                value.notifyFailure(msg);
                return;
            }
        }

        initCallback.onInitFinished(unitConfig);
    }

    /**
     * The reason is always reported before onInitFinished, so the callback sees why init failed
     * before it hears that init ended.
     */
    public final void failInit(String reason) {
        Logger.log(tag, "init Failed " + reason);
        initCallback.onInitFailed(unitConfig, reason);
        initCallback.onInitFinished(unitConfig);
    }

    @Override
    public void onBidFailure(ApiRequest<BidModel, BidResponse> request, ApiResponse r, Throwable t) {
        Logger.logError(tag, "init Failed ", t);

        // A transport failure is reported with the same reason as a 204 or a missing body.
        cancelTimer();
        bidRequest = null;
        failInit("Init Failed due to invalid response or no content");
    }

    /**
     * Can be called repeatedly; with no timer it only leaves timeoutTimer null.
     */
    public final void cancelTimer() {
        CountDownTimer handle = timeoutTimer;

        if (handle != null) {
            handle.cancel();
        }

        timeoutTimer = null;
    }

    @Override
    public void onDestroy() {
        // Only the queue is cleared; an ad already in the processor can still call back, and
        // prepareNextAd, finding the queue empty, then finishes init.
        pendingAds.clear();
    }
}
