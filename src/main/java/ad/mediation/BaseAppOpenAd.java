/*
 * Abstract app-open base that only forwards its options to AdBase.
 */
package ad.mediation;

public abstract class BaseAppOpenAd extends AdBase {

    public BaseAppOpenAd(com.greedygame.sdkx.core.b_2.a_2 options) {
        super(options);
    }
}
