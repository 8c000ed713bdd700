// Stand-in for a Firebase components URL handler, under the name the app code uses.
package connector;

public interface UrlHandler {
    void handle(String url);
}
