/*
 * Puree buffered output that sends batches of log JSON to Loggly. The constructor creates an
 * HttpsLogglyClient for the input key and sets three tags: android, app-v plus the package version
 * name, and brand- plus the BRAND string resource. Each batch handed to a(JsonArray, AsyncResult)
 * is posted through the client's restService. The HTTP outcome is then routed to the AsyncResult
 * through a success or failure listener.
 */
package com.ellenia.direto.loggly;

import com.cookpad.puree.async.AsyncResult;
import com.cookpad.puree.outputs.OutputConfiguration;
import com.cookpad.puree.outputs.PureeBufferedOutput;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.tendaDoChurrasco.R;
import com.google.gson.JsonArray;

import java.io.PrintWriter;
import java.io.StringWriter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogglyMessageBufferedOutput extends PureeBufferedOutput {
    private HttpsLogglyClient logglyClient;

    public LogglyMessageBufferedOutput(String inputKey) {
        this.logglyClient = new HttpsLogglyClient(inputKey);
        String appVersion = "app-v";
        try {
            // If the version lookup throws, the tag stays the bare prefix app-v and construction
            // still succeeds.
            appVersion = appVersion.concat(DeliveryApplication.getInstance().getPackageManager().getPackageInfo(DeliveryApplication.getInstance().getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The brand lookup sits outside the try, so a null DeliveryApplication.getInstance() makes
        // the constructor throw NullPointerException here.
        this.logglyClient.updateTags("android", appVersion, "brand-" + DeliveryApplication.getInstance().getString(R.string.BRAND));
    }

    @Override
    public final void a(JsonArray logs, AsyncResult result) {
        HttpsLogglyClient httpsLogglyClient = this.logglyClient;
        ILogglyClient.Callback listener = new ILogglyClient.Callback() {
            @Override
            public final void onSuccess() {
                result.a();
            }

            @Override
            public final void onFailure() {
                result.b();
            }
        };
        // An empty batch sends nothing, and neither listener branch runs for it.
        if (logs.size() != 0) {
            httpsLogglyClient.restService.logBulk(httpsLogglyClient.token, httpsLogglyClient.tags, new JsonObjectsNewLineSeparated(logs)).enqueue(new Callback<LogglyResponse>() {
                @Override
                public void onResponse(Call<LogglyResponse> call, Response<LogglyResponse> response) {
                    // Success needs a non-null body whose status is exactly "ok". Retrofit gives a
                    // null body for a non-2xx response, so such a response counts as failure.
                    if (response == null || response.body() == null || !"ok".equals(response.body().status)) {
                        listener.onFailure();
                    } else {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onFailure(Call<LogglyResponse> call, Throwable t) {
                    if (t != null) {
                        t.getMessage();
                    }
                    listener.onFailure();
                }
            });
        }
    }

    @Override
    public final String c() {
        return "loggly";
    }

    @Override
    public final OutputConfiguration a(OutputConfiguration outputConfiguration) {
        outputConfiguration.a();
        outputConfiguration.b();
        outputConfiguration.c();
        return outputConfiguration;
    }

    /**
     * Returns "" for a null throwable, otherwise the full printed trace including causes;
     * BufferedLogglyTree calls it for each message.
     */
    static String stackTraceOf(Throwable throwable) {
        String str = "";
        if (throwable == null) {
            return str;
        }
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
