// Stand-in for Google Play services' GoogleApiClient on a device that has Play services: connecting
// always succeeds and calls the connection callbacks on the main thread.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    public final Context context;
    final List<Api<?>> apis;
    final List<ConnectionCallbacks> callbacks;
    final List<OnConnectionFailedListener> failedListeners;
    private boolean connected;
    private boolean connecting;

    GoogleApiClient(Builder builder) {
        this.context = builder.context;
        this.apis = builder.apis;
        this.callbacks = builder.callbacks;
        this.failedListeners = builder.failedListeners;
    }

    // connect()
    public void e() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!connecting) {
                return;
            }
            connecting = false;
            connected = true;
            for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                callback.onConnected(null);
            }
        });
    }

    // disconnect()
    public void g() {
        connecting = false;
        connected = false;
    }

    // isConnected()
    public boolean i() {
        return connected;
    }

    // stopAutoManage(activity): the client is no longer tied to the activity; it stays as it is.
    public void a(FragmentActivity activity) {
    }

    public interface ConnectionCallbacks {
        // Callers implement either the short or the full names; each calls the other.
        default void a(Bundle connectionHint) {
            onConnected(connectionHint);
        }

        default void onConnected(Bundle connectionHint) {
            a(connectionHint);
        }

        default void a(int cause) {
            onConnectionSuspended(cause);
        }

        default void onConnectionSuspended(int cause) {
            a(cause);
        }
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }

    public static final class Builder {
        final Context context;
        final List<Api<?>> apis = new ArrayList<>();
        final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        private boolean autoManage;

        public Builder(Context context) {
            this.context = context;
        }

        // enableAutoManage(activity, clientId, listener): the client connects by itself once built.
        public Builder a(FragmentActivity activity, int clientId, OnConnectionFailedListener listener) {
            autoManage = true;
            failedListeners.add(listener);
            return this;
        }

        // addConnectionCallbacks
        public Builder a(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        // addOnConnectionFailedListener
        public Builder a(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        // addApi
        public Builder a(Api<?> api) {
            apis.add(api);
            return this;
        }

        // build()
        public GoogleApiClient b() {
            GoogleApiClient client = new GoogleApiClient(this);
            if (autoManage) {
                client.e();
            }
            return client;
        }
    }
}
