// Stand-in for a GreedyGame SDK internal, under the name the app code uses: the controller of an
// ad template (its action handler and close). No template is ever shown here.
package adcore;

public class TemplateController {
    private final ActionHandler actionHandler = () -> false;
    public boolean closed;

    public ActionHandler getActionHandler() {
        return actionHandler;
    }

    public void close(boolean byUser) {
        closed = true;
    }

    /** Performs a template's click action. */
    public interface ActionHandler {
        boolean performClick();
    }
}
