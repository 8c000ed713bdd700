// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses
// (only its type is named there).
package ads;

public class RequestParams {
}
