// Stand-in for a GreedyGame SDK internal, under the name the app code uses: an ad template.
package com.greedygame.sdkx.core;

import adcore.TemplateController;
import adcore.TemplateView;
import android.content.Context;

public class h_2 extends TemplateView {
    public h_2(Context context, TemplateController controller) {
        super(context, controller);
    }
}
