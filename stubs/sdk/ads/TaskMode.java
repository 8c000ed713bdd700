// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: a task mode.
package ads;

public enum TaskMode {
    DEFAULT
}
