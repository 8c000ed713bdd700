/*
 * Abstract loader that only passes its options on to AdLoaderBase.
 */
package ad.mediation;

public abstract class BaseAdLoader  extends AdLoaderBase{

    public BaseAdLoader(com.greedygame.sdkx.core.b_2.a_2 options) {
        super(options);
    }
}
