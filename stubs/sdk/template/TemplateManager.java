// Stand-in for the GreedyGame SDK's v1 TemplateManager and its Builder (unitPathMap = local path to
// template url; assetInterface = where templates are downloaded).
package template;

import android.content.Context;

import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.sdkx.core.TemplateManagerBridge;

import java.util.HashMap;

import interfaces.TemplateListener;

public class TemplateManager {
    public static String downloadPath = "templates";

    public final HashMap<String, String> unitPathMap;
    public final TemplateManagerBridge assetInterface;
    public final TemplateListener templateListener;

    public TemplateManager(Builder builder) {
        unitPathMap = builder.unitPathMap;
        assetInterface = builder.assetInterface;
        templateListener = builder.templateListener;
    }

    public static class Builder {
        public final Context context;
        public TemplateManagerBridge assetInterface;
        public TemplateManagerBridge crashInterface;
        public HashMap<String, String> unitPathMap;
        public NativeMediatedAsset nativeAdAsset;
        public TemplateListener templateListener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
