// Stand-in for a Google data transport internal (writes a log batch as JSON), under the name the app code uses.
package app.jsonencoding;

import app.encoding.DataEncoder;
import app.encoding.EncodingException;
import java.io.IOException;
import java.io.Writer;

public class JsonDataEncoder implements DataEncoder {
    /**
     * Writes the value's toString as it is, so a LogBatch goes out as its stored JSON text;
     * Firebase's JSON data encoder instead builds the JSON from the object's fields through its
     * registered encoders.
     */
    public void encode(Object value, Writer writer) throws EncodingException, IOException {
        writer.write(String.valueOf(value));
        writer.flush();
    }
}
