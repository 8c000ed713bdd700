// Stand-in for a Google data transport internal (reads nextRequestMillis from the upload answer), under the name the app code uses.
package app.logs;

import java.io.IOException;
import java.io.Reader;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogResponseParser {
    private LogResponseParser() {
    }

    public static Object parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        try {
            return new LogResponse(new JSONObject(text.toString()).optLong("nextRequestMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
