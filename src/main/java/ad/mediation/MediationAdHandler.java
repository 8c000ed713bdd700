/*
 * Runs a mediated native ad inside its host. On a visibility change it reports the ad's u value
 * for the host's context. On render it builds the mediation object from the ad if it is missing
 * and picks one of three template renderers. The host's render flag overrides the ad's template
 * type, and when no mediation object can be had the host is told rendering is unavailable.
 */
package ad.mediation;

import android.content.Context;

import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.UiiConfiguration;

import common.AdFlags;
import nativead.AdContext;
import nativead.NativeAdBase;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class MediationAdHandler extends AdContext {

    /**
     * Also passed to the base constructor; getContainer returns it typed as MediationHost.
     */
    public final MediationHost container;

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Context context = getContainer().getContext();
        // Falls back to an empty string when the ad or its u value is missing, so the reporter
        // never gets null.
        String str = "";
        Ad ad = this.ad;

        if (ad != null && ad.u != null) {
            str = ad.u;
        }
        VisibilityReporter.report(context, str);
    }

    @Override
    public void startRendering() {
        NativeAdBase handler;

        // Built at most once, and only when the ad carries both A and v; later calls reuse the
        // stored field.
        if (mediation == null && ad != null && ad.v != null && ad.A != null) {
            mediation = new com.greedygame.core.mediation.b_2<>(null, ad.A, ad.v);
        }

        Object handled = null;
        com.greedygame.core.mediation.b_2 mediation = this.mediation;

        if (mediation != null) {
            // A set host flag always selects the secondary renderer
            if (AdFlags.isEnabled(getContainer().getRenderFlag())) {
                handler = new SecondaryTemplateRenderer(this, mediation);
            } else {
                UiiConfiguration.b_2 type = null;

                if (ad != null && ad.z != null) {
                    type = ad.z.a();
                }

                // With no template type on the ad the primary renderer is the default; otherwise
                // ordinals 0, 1 and 2 pick the primary, secondary and tertiary renderer.
                if (type == null) {
                    handler = new PrimaryTemplateRenderer(this, mediation);
                } else {
                    switch (type.ordinal()) {
                        case 0:
                            handler = new PrimaryTemplateRenderer(this, mediation);
                            break;
                        case 1:
                            handler = new SecondaryTemplateRenderer(this, mediation);
                            break;
                        case 2:
                            handler = new TertiaryTemplateRenderer(this, mediation);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }

            handler.render();
            handled = Unit.INSTANCE;
        }

        // handled stays null only when no mediation object exists, which happens when the ad
        // lacked A or v and none was stored before.
        if (handled == null) {
            getContainer().onRenderUnavailable();
        }
    }

    public MediationAdHandler(MediationHost container) {
        super(container);
        this.container = container;
    }

    @Override
    public MediationHost getContainer() {
        return container;
    }
}
