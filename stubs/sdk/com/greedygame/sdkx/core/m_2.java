// Stand-in for a GreedyGame SDK internal, under the name the app code uses: an ad template renderer (g = its context).
package com.greedygame.sdkx.core;

import adcore.TemplateController;
import adcore.TemplateView;
import android.content.Context;

public class m_2 extends TemplateView {
    public final Context g;

    public m_2(Context context, TemplateController controller) {
        super(context, controller);
        this.g = context;
    }
}
