// Stand-in for androidx.browser's ICustomTabsService (not on Maven Central), under the name the app code uses.
package tabs;

/**
 * Declares no methods, unlike androidx.browser's ICustomTabsService, which declares warmup and
 * newSession.
 */
public interface TabsService {
}
