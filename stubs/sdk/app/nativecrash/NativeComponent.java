// Stand-in for a Firebase Crashlytics internal (the native crash component), under the name the app code uses.
package app.nativecrash;

public interface NativeComponent {
}
