// Stand-in for an ad SDK's link click handler (its options hold the URL click callback), under the name the app code uses.
package app.links;

import kotlin.jvm.functions.Function1;

public final class ClickHandler {
    public final Options options = new Options();

    public static final class Options {
        public Function1 onUrlClick;
    }
}
