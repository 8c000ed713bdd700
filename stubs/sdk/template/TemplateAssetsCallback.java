// Stand-in for the GreedyGame SDK's v1 template download callback (the manager and the urls it waits for).
package template;

import java.util.List;

public class TemplateAssetsCallback {
    public final TemplateManager manager;
    public final List<String> urls;

    public TemplateAssetsCallback(TemplateManager manager, List<String> urls) {
        this.manager = manager;
        this.urls = urls;
    }
}
