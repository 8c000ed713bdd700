/*
 * OkHttp interceptor that stamps two fixed headers onto every outgoing request and passes it down
 * the chain. If building the changed request throws, it logs the error and answers with a locally
 * built 400 response, so no network call is made.
 */
package app.websocket;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        try {
            // header() replaces any existing value under the same name instead of adding a second
            // one.
            request = chain.request().newBuilder().header("Auth-Token", "random").header("appn", "23").build();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Buffer buffer = new Buffer().writeString("Something went wrong", 0, 20, StandardCharsets.UTF_8);
            return new Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(400)
                    .message("Something went wrong")
                    .body(ResponseBody.create(buffer, (MediaType) null, buffer.size()))
                    .build();
        }
        // A failed call (a timeout, a lost connection) reaches the caller as its own IOException.
        return chain.proceed(request);
    }
}
