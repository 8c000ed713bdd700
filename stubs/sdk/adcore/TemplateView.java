// Stand-in for a GreedyGame SDK internal, under the name the app code uses: the base of the ad
// templates (its context and controller).
package adcore;

import android.content.Context;

public class TemplateView {
    public final Context context;
    public final TemplateController controller;

    public TemplateView(Context context, TemplateController controller) {
        this.context = context;
        this.controller = controller;
    }
}
