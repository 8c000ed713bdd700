// Stand-in for a Google data transport internal (the CCT backend: read timeout, encoder, request and response), under the name the app code uses.
package app.cct;

import app.encoding.DataEncoder;
import app.logs.LogBatch;
import java.net.URL;

public class TransportBackend {
    public final int readTimeout;
    public final DataEncoder dataEncoder;

    public TransportBackend(int readTimeout, DataEncoder dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }

    public static final class HttpRequest {
        public final URL url;
        public final LogBatch payload;
        public final String apiKey;

        public HttpRequest(URL url, LogBatch payload, String apiKey) {
            this.url = url;
            this.payload = payload;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
