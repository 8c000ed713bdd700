// Stand-in for the Facebook SDK's GraphResponse (error = the request error, null on success;
// jsonObject = the answer's body).
package progress;

import org.json.JSONObject;

public class GraphResponse {
    public final String error;
    public final JSONObject jsonObject;

    public GraphResponse(String error, JSONObject jsonObject) {
        this.error = error;
        this.jsonObject = jsonObject;
    }
}
