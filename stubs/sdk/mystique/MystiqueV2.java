// Stand-in for the GreedyGame SDK's v2 template engine (Holder.instance = the shared engine).
package mystique;

import android.content.Context;

import com.greedygame.sdkx.core.TemplateManagerBridge;

import interfaces.TemplateListener;

public class MystiqueV2 {
    public static String downloadPath = "mystique";

    public Context context;
    public TemplateManagerBridge assetInterface;
    public String templateUrl = "";
    public TemplateListener templateListener;

    public static final class Holder {
        public static final MystiqueV2 instance = new MystiqueV2();

        private Holder() {
        }
    }
}
