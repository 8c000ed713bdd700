// Stand-in for a GreedyGame SDK internal, under the name the app code uses: holds a click action handler.
package actions;

import adcore.TemplateController;

public class ActionHolder {
    private final TemplateController.ActionHandler actionHandler;

    public ActionHolder(TemplateController.ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    public TemplateController.ActionHandler getActionHandler() {
        return actionHandler;
    }
}
