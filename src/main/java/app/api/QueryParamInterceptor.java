package app.api;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;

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
public final class QueryParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = calendar.getTimeZone();
            // Raw offset in milliseconds, excluding daylight saving; a zone of UTC+5:30 sends
            // "19800000".
            int timeZoneOffset = tz.getRawOffset();

            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request originalRequest = realChain.request;
            new LinkedHashMap<>();
            HttpUrl url = originalRequest.url;
            String method = originalRequest.method;
            RequestBody body = originalRequest.body;
            Map tags;
            // Tags are copied here and frozen later, so the rebuilt request keeps the original
            // tags without sharing the original map.
            if (originalRequest.tags.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = MapsKt.toMutableMap(originalRequest.tags);
            }
            Headers.Builder headers = originalRequest.headers.newBuilder();
            String value = String.valueOf(timeZoneOffset);
            // Each header is validated, any earlier value removed, then the new value added.
            Headers.Companion companion = Headers.Companion;
            companion.checkName("time_zone_offset");
            companion.checkValue(value, "time_zone_offset");
            headers.removeAll("time_zone_offset");
            headers.addLenient$okhttp("time_zone_offset", value);
            Headers.Companion companion1 = Headers.Companion;
            companion1.checkName("appn");
            companion1.checkValue("23", "appn");
            headers.removeAll("appn");
            headers.addLenient$okhttp("appn", "23");
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            Headers newHeaders = headers.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = EmptyMap.INSTANCE;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            Request request = new Request(url, method, newHeaders, body, immutableTags);
            return realChain.proceed(request);

        } catch (Throwable th) {
            // Exceptions thrown by proceed land here too, so a failed network call sends the
            // original request a second time. A failure there propagates.
            Object result = ResultKt.createFailure(th);
            Throwable exceptionOrNull = Result.exceptionOrNull(result);
            if (exceptionOrNull != null) {
                exceptionOrNull.printStackTrace();
                RealInterceptorChain realChain1 = (RealInterceptorChain) chain;
                Request originalRequest1 = realChain1.request;
                result = realChain1.proceed(originalRequest1);
            }
            return (Response) result;
        }
    }
}
