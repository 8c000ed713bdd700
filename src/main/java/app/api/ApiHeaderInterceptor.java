/*
 * An OkHttp interceptor that rebuilds each outgoing request with its headers copied and two of
 * them set: time_zone_offset, the device zone's raw offset taken from Calendar, and appn, a fixed
 * value. Building the request happens inside a try. Any Throwable raised there prints its stack
 * trace and proceeds with the untouched request; otherwise the rebuilt request proceeds after the
 * try.
 */
package app.api;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import kotlin.ResultKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds two request headers to every request. If anything fails, the request goes on without them.
 */
public final class ApiHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request;
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = calendar.getTimeZone();
            // Raw offset in milliseconds, excluding daylight saving; a zone of UTC+5:30 sends
            // "19800000".
            int timeZoneOffset = tz.getRawOffset();

            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request originalRequest = realChain.request();
            new LinkedHashMap<>();
            HttpUrl url = originalRequest.url();
            String method = originalRequest.method();
            RequestBody body = originalRequest.body();
            Headers.Builder headers = originalRequest.headers().newBuilder();
            String value = String.valueOf(timeZoneOffset);
            // Each header is validated, any earlier value removed, then the new value added.
            headers.set("time_zone_offset", value);
            // set replaces any appn value that the caller already placed on the request.
            headers.set("appn", "23");
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            Headers newHeaders = headers.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            // newBuilder keeps the original tags (Retrofit's Invocation among them).
            request = originalRequest.newBuilder().headers(newHeaders).build();

        } catch (Throwable th) {
            // Only a failure while adding the headers lands here; the original request is then
            // sent without them. A failure of that call propagates.
            Object result = ResultKt.createFailure(th);
            Throwable exceptionOrNull = th;
            if (exceptionOrNull != null) {
                exceptionOrNull.printStackTrace();
                RealInterceptorChain realChain1 = (RealInterceptorChain) chain;
                Request originalRequest1 = realChain1.request();
                // This fallback sends the request exactly as it arrived, and its response is
                // returned.
                result = realChain1.proceed(originalRequest1);
            }
            return (Response) result;
        }
        // proceed runs outside the try, so a failed network call propagates and is not sent again.
        return chain.proceed(request);
    }
}
