// Stand-in for a Firebase Crashlytics internal (holds the native component once available), under the name the app code uses.
package app.nativecrash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
