/*
 * Parses a JSON string and reads one boolean field from it, rethrowing any parse or lookup failure
 * unchanged and without declaring it.
 */
package app.core;

import org.json.JSONObject;

public final class JsonUtils {
    public static final boolean getJsonBoolean(String $this$asJSON, String key) {
        try {
            JSONObject jSONObject = new JSONObject($this$asJSON);
            // Throws if the key is missing or its value cannot be read as a boolean. For example,
            // {"a":"true"} yields true for key "a".
            return jSONObject.getBoolean(key);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
