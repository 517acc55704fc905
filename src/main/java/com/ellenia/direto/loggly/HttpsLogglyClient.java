/*
 * Loggly HTTP client. The constructor rejects a null or empty token and builds a Retrofit service
 * for ILogglyRestService over an OkHttp client with two-minute connect, read and write timeouts.
 * The base URL comes from the loggly.baseUrl system property and falls back to a fixed default
 * otherwise. LogglyMessageBufferedOutput reads restService, token and tags directly when it posts
 * a batch, so updateTags must run first or tags stays null.
 */
package com.ellenia.direto.loggly;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpsLogglyClient implements ILogglyClient {
    final ILogglyRestService restService;
    final String token;
    String tags;

    public HttpsLogglyClient(String token) {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("token cannot be empty");
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(2L, TimeUnit.MINUTES);
        builder.readTimeout(2L, TimeUnit.MINUTES);
        builder.writeTimeout(2L, TimeUnit.MINUTES);
        // The first factory offers the newline converter for every request body type, so each
        // @Body goes through it. It supplies no response converter, so responses fall through to
        // Gson.
        this.restService = new Retrofit.Builder().baseUrl(System.getProperty("loggly.baseUrl", "https://logs-01.loggly.com/")).addConverterFactory(new Converter.Factory() {
            @Override
            public Converter<JsonObjectsNewLineSeparated, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
                return new com.ellenia.direto.loggly.JsonObjectsNewLineSeparated.Converter();
            }
        }).addConverterFactory(GsonConverterFactory.create()).client(builder.build()).build().create(ILogglyRestService.class);
        this.token = token;
    }

    // Joins the comma-separated entries of the first three arguments into one tag list.
    public final void updateTags(String... tags) {
        StringBuilder builder = new StringBuilder();
        boolean firstItem = true;
        // Fewer than three arguments throws ArrayIndexOutOfBoundsException, a null one throws
        // NullPointerException, and any extras are ignored. Example: ("a, b", "c", " ") gives
        // "a,b,c", because " b" trims to "b" and " " trims to empty and is skipped.
        for (int i = 0; i < 3; i++) {
            String[] items = tags[i].split(",");
            int length = items.length;
            int index = 0;
            while (index < length) {
                String tag = items[index].trim();
                if (!tag.isEmpty()) {
                    if (!firstItem) {
                        builder.append(",");
                    }
                    builder.append(tag);
                }
                firstItem = false;
                index++;
            }
        }
        // Input with no non-empty entry leaves the builder empty, so tags becomes null rather than
        // an empty string.
        this.tags = builder.length() > 0 ? builder.toString() : null;
    }
}
