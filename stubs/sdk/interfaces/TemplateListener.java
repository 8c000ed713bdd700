// Stand-in for the GreedyGame SDK's template listener.
package interfaces;

public interface TemplateListener {
    void onTemplateReady();

    void onTemplateFailed(String error);
}
