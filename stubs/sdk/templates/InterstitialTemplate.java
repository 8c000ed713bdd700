// Stand-in for a GreedyGame SDK internal, under the name the app code uses: an ad template.
package templates;

import adcore.TemplateController;
import adcore.TemplateView;
import android.content.Context;

public class InterstitialTemplate extends TemplateView {
    public InterstitialTemplate(Context context, TemplateController controller) {
        super(context, controller);
    }
}
