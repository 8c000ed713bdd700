/*
 * Builds the Retrofit MatchesApi service once, during class initialization, and exposes it in the
 * static service field. The OkHttp client logs full bodies and adds headers via
 * ApiHeaderInterceptor, Gson converts bodies, and the base URL comes from a system property with a
 * default. Either check in the static block throws IllegalArgumentException before create runs, so
 * a bad URL or service type fails class initialization.
 */
package app.api;

import app.service.MatchesApi;

import com.google.gson.Gson;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    public static final MatchesApi service;

    static {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in list order, so logging sees each request before
        // ApiHeaderInterceptor adds its headers, and those headers never appear in the log.
        clientBuilder.interceptors().add(logging);
        ApiHeaderInterceptor headerInterceptor = new ApiHeaderInterceptor();
        clientBuilder.interceptors().add(headerInterceptor);
        OkHttpClient client = clientBuilder.build();
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("cricketscores.api.url", "https://api.scoreboard.example"));
        List<String> pathSegments = baseUrl.pathSegments();
        // An empty last segment means a trailing slash: "/v1/" gives segments [v1, ""] and passes,
        // while "/v1" gives [v1] and is rejected; a bare host has one empty segment, so the
        // default passes.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        // The service type must be a non-generic interface, including every interface it extends.
        if (!MatchesApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over MatchesApi and every interface it extends; the raw deque holds
        // Class objects, so each is cast back when removed.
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
        service = retrofit.create(MatchesApi.class);
    }
}
