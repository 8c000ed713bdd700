/*
 * Keeps the news rows' view type value in one place; the private constructor prevents instances.
 */
package app.news;

/** View type constants of the news list rows. */
public final class NewsListConstants {
    public static final int viewType = 0;

    private NewsListConstants() {
    }
}
