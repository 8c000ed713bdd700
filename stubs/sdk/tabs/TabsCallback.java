// Stand-in for androidx.browser's ICustomTabsCallback (not on Maven Central), under the name the app code uses.
package tabs;

/**
 * Declares no methods, unlike androidx.browser's ICustomTabsCallback, which declares
 * onNavigationEvent and extraCallback.
 */
public interface TabsCallback {
}
