// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: a stream reader (wrap hands the stream back; readAllBytes is the stream's own).
package ads;

import java.io.InputStream;

public final class ByteStreams {
    private ByteStreams() {
    }

    public static InputStream wrap(InputStream stream) {
        return stream;
    }
}
