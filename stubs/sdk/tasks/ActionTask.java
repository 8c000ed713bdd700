// Stand-in for a GreedyGame SDK internal, under the name the app code uses: a click task and its host
// (whose onClickAction receives the click).
package tasks;

import kotlin.jvm.functions.Function1;

public class ActionTask {
    public final Host host;

    public ActionTask(Host host) {
        this.host = host;
    }

    public static class Host {
        public Function1 onClickAction;
    }
}
