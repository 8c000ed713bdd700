package app.api;

import app.service.MatchesApi;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.ServiceInvocationHandler;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared MatchesApi built once when this class is first initialized. An exception in the
 * static block surfaces as ExceptionInInitializerError and leaves the class unusable.
 */
public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    public static final MatchesApi service;

    static {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(null, 1);
        logging.level = HttpLoggingInterceptor.Level.BODY;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in list order, so logging sees each request before
        // QueryParamInterceptor adds its headers, and those headers never appear in the log.
        clientBuilder.interceptors.add(logging);
        QueryParamInterceptor queryParamInterceptor = new QueryParamInterceptor();
        clientBuilder.interceptors.add(queryParamInterceptor);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        Platform platform = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse$okhttp(null, "https://api.scoreboard.example");
        HttpUrl baseUrl = urlBuilder.build();
        List<String> pathSegments = baseUrl.pathSegments;
        // A URL with only a host parses to a single empty path segment, so this base passes. A
        // base such as ".../v1" would be rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // IDENTITY naming means JSON keys must match the Java field names exactly.
        Gson gson = new Gson(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, Collections.emptyMap(), false, false, false, true, false, false, false,
                LongSerializationPolicy.DEFAULT, null, 2, 2, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        converterFactories.add(new GsonConverterFactory(gson));
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        adapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Converter order decides which factory gets a type first: built-ins, then Gson, then
        // Optional support on Java 8 platforms.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        Retrofit retrofit = new Retrofit(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        // The service type must be a non-generic interface, including every interface it extends.
        if (!MatchesApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the interface and every interface it extends, breadth-first. An interface reached
        // by two paths is simply checked twice.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(MatchesApi.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != MatchesApi.class) {
                    message.append(" which is an interface of ");
                    message.append(MatchesApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        if (retrofit.validateEagerly) {
            Platform currentPlatform = Platform.PLATFORM;
            for (Method method : MatchesApi.class.getDeclaredMethods()) {
                // Default methods (on Java 8 platforms) and static methods are not parsed as HTTP
                // calls.
                if (!(currentPlatform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Every MatchesApi call goes through this proxy to the invocation handler.
        service = (MatchesApi) Proxy.newProxyInstance(MatchesApi.class.getClassLoader(), new Class[]{MatchesApi.class},
                new ServiceInvocationHandler(retrofit, MatchesApi.class));
    }
}
