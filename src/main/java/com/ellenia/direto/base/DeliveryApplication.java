/*
 * Application object that sets up process-wide services and builds the HTTP stack on demand. On
 * the main thread, onCreate stores the singleton and plants three Timber trees. It also passes a
 * Crashlytics kit to Fabric, builds a RealmConfiguration for Realm and prepares a remote-config
 * Observable delivered on the main thread. getWebservices lazily builds Retrofit over one cached
 * OkHttpClient whose interceptors handle caching and add device, version and user-token headers.
 * registerPushToken makes one call through that client.
 */
package com.ellenia.direto.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.ellenia.direto.loggly.BufferedLogglyTree;
import com.ellenia.direto.model.remote.RemoteConfig;
import com.ellenia.direto.model.wrapper.GenericResponse;
import com.ellenia.direto.utils.CacheInterceptor;
import com.ellenia.direto.utils.MyRealmObservableFactory;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.tendaDoChurrasco.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class DeliveryApplication extends Application {

    /**
     * Set at the start of main-thread onCreate; getInstance returns null before that.
     */
    private static DeliveryApplication instance = null;

    private Webservices webservices;

    OkHttpClient httpClient;

    private String baseUrl;
    private String webservicesUrl;

    private boolean playServicesAvailable;

    /**
     * Built once and reused whenever a Retrofit instance is created.
     */
    private OkHttpClient cachedHttpClient;

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes from secondary dex files can
        // load.
        MultiDex.install(this);
    }

    public final boolean isPlayServicesAvailable() {
        // When the stored flag is false, the GoogleApiAvailability result is compared with SUCCESS
        // on every call.
        return playServicesAvailable || GoogleApiAvailability.a().a(this) == ConnectionResult.SUCCESS;
    }

    @Override
    public void onCreate() {

        // Full setup runs only on the main looper; other callers get just super.onCreate.
        if (Looper.myLooper() == Looper.getMainLooper()) {

            // Assigned first so code run during setup can already use getInstance.
            instance = DeliveryApplication.this;
            super.onCreate();

            Timber.plant(new Timber.DebugTree() {
                @Override
                protected String createStackElementTag(StackTraceElement element) {
                    // Appends the source line to the usual tag, giving tags ending in ":42".
                    return super.createStackElementTag(element) + ":" + element.getLineNumber();
                }
            });

            Fabric.a(this, new io.fabric.sdk.android.Kit[]{new Crashlytics()});

            Timber.plant(new Timber.Tree() {
                @Override
                protected void log(int priority, String tag, String message,
                                 Throwable t) {
                    // Only warnings and errors pass. Errors with a throwable also go to
                    // c(), except unknown host, socket, SSL and timeout exceptions, which are left
                    // out.
                    if (priority == Log.WARN || priority == Log.ERROR) {
                        if(priority == Log.ERROR
                                && t != null
                                && !(t instanceof UnknownHostException)
                                && !(t instanceof SocketException)
                                && !(t instanceof SSLException)
                                && !(t instanceof SocketTimeoutException))
                            Fabric.a().c(tag, message, t);
                        Fabric.a().d(tag, message);
                    }
                }
            });

            Timber.plant(new BufferedLogglyTree(this, "YOUR_LOGGLY_TOKEN"));

            FacebookSdk.a(getApplicationContext());

            Realm.a(this);
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .a()
                    .a(new MyRealmObservableFactory())
                    .b()
                    .c();
            Realm.b(config);

            // Values from the remote-config source reach subscribers on the main thread.
            remoteConfigObservable = new RemoteConfig().configObservable
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            super.onCreate();
        }
    }

    public static DeliveryApplication getInstance() {
        return instance;
    }

    public final Webservices getWebservices() {
        // Built on the first call and cached; later calls return the same instance.
        if(webservices == null) {
            Retrofit.Builder retrofit = new Retrofit.Builder();
            if(webservicesUrl == null) {
                // A JVM system property can override the endpoint; otherwise the default is used.
                webservicesUrl = System.getProperty("delivery.webservicesUrl", "https://app.example/ws/");
            }

            retrofit.baseUrl(webservicesUrl);

            if(cachedHttpClient == null) {
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

                // 10 * 1024 * 1024 = 10,485,760 bytes of response cache in the app cache
                // directory.
                Cache cache = new Cache(getCacheDir(), 10 * 1024 * 1024);
                CacheInterceptor cacheInterceptor = new CacheInterceptor();
                httpClientBuilder.cache(cache);

                // All three timeouts are ten minutes, so a stalled request can hold its
                // subscription that long.
                httpClientBuilder.connectTimeout(10, TimeUnit.MINUTES);
                httpClientBuilder.readTimeout(10, TimeUnit.MINUTES);

                httpClientBuilder.writeTimeout(10, TimeUnit.MINUTES);

                // The same CacheInterceptor is also added as a network interceptor below. It sees
                // each call as issued and each response that actually comes from the network.
                httpClientBuilder.interceptors().add(cacheInterceptor);
                // obtém a instância de AppPreferences usada pelo interceptor de cabeçalhos
                AppPreferences.getInstance();
                httpClientBuilder.interceptors().add(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Runs after the cache interceptor on every call.
                        return addRequestHeaders(chain);
                    }
                });
                httpClientBuilder.networkInterceptors().add(cacheInterceptor);

                cachedHttpClient = httpClientBuilder.build();

            }

            retrofit.client(cachedHttpClient);
            GsonBuilder gsonBuilder = new GsonBuilder()
                    .registerTypeAdapterFactory(DeliveryAdapterFactory.create());

            // Dates use a 'T' separator and a numeric zone offset such as +0000.
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            retrofit.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));

            retrofit.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

            // Service methods are checked on first use rather than when create() runs.
            retrofit.validateEagerly(false);

            this.webservices = retrofit
                    .build()
                    .create(Webservices.class);
        }

        return webservices;
    }

    public final String getBaseUrl() {
        if(baseUrl == null) {
            // Same override rule as the webservices URL, under its own property name.
            baseUrl = System.getProperty("delivery.baseUrl", "https://app.example/");
        }

        return baseUrl;
    }

    final Response addRequestHeaders(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        String androidId =
                Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);

        // The header is omitted when the secure setting is null.
        if (androidId != null) {
            requestBuilder.header("X-Android-Id", androidId);
        }

        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            // Form: "okhttp android-<release> <package>-<versionName>", built from the two
            // firstNonEmpty results.
            String userAgentDefault =
                    "okhttp android-"
                            + TextHelper.firstNonEmpty(new String[]{Build.VERSION.RELEASE})
                            + " "
                            + TextHelper.firstNonEmpty(new String[]{"com.ellenia.tendaDoChurrasco"})
                            + "-" + versionName;
            requestBuilder.header("User-Agent", userAgentDefault);
            requestBuilder.header("X-App-Version", versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "error trying to get app version");
        }

        String token = AppPreferences.getString("token", "");
        // Only a non-empty stored token is sent, so requests without one carry no token header.
        if (token!= null && !token.isEmpty()) {
            requestBuilder.header("X-User-Token", token);
        }

        Request request = requestBuilder.build();

        return chain.proceed(request);
    }

    // rotinas de gerenciamentos de token de push
    public final Subscription registerPushToken(final String registrationToken, Subscriber<? super GenericResponse> subscriber) {
        // A missing store id defaults to 0 and is sent as "0". DefaultSchedulers subscribes on the
        // IO scheduler and delivers to the subscriber on the main thread.
        return getWebservices()
                        .registerPushToken(
                                getString(R.string.BRAND),
                                String.valueOf(AppPreferences.getInstance().getLong("store_id", 0L)),
                                registrationToken)
                        .compose(DefaultSchedulers.create())
                .subscribe(subscriber);
    }

    /**
     * Assigned only during main-thread onCreate; null otherwise.
     */
    public Observable<FirebaseRemoteConfig> remoteConfigObservable;

    public final String getAppScheme() {
        return getApplicationContext().getResources().getString(R.string.app_scheme);
    }
}
