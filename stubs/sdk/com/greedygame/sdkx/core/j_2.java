// Stand-in for a GreedyGame SDK internal, under the name the app code uses: an ad template renderer.
package com.greedygame.sdkx.core;

import adcore.TemplateController;
import android.content.Context;

public class j_2 extends m_2 {
    public j_2(Context context, TemplateController controller) {
        super(context, controller);
    }
}
