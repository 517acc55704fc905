/*
 * Tracks whether the device has a usable network connection and republishes it as a stream of
 * booleans. One lazily created instance holds the connectivity and Wi‑Fi services taken from the
 * application context. isConnected() reads their current state on each call. onReceive() runs that
 * same check on each broadcast and pushes the result into a BehaviorSubject, which replays the
 * latest value to every new subscriber.
 */
package com.ellenia.direto.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.ellenia.direto.base.DeliveryApplication;

import rx.subjects.BehaviorSubject;

/**
 * Singleton for monitoring the network connection status
 */
public class NetworkStatus extends BroadcastReceiver{

    private static NetworkStatus instance;
    private final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;
    private final BehaviorSubject<Boolean> statusSubject = BehaviorSubject.create();

    /**
     * Gets the connectivity services from system
     */
    private NetworkStatus() {

        Context context = DeliveryApplication.getInstance();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * @return the NetworkStatus instance
     */
    public static NetworkStatus getInstance() {

        // The instance is created on the first call, so DeliveryApplication.getInstance() must
        // already return a context by then.
        if(instance == null) {

            instance = new NetworkStatus();
        }

        return instance;
    }

    /**
     * @return if the app is connected through network
     */
    public final boolean isConnected() {

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // True only when an active network exists and reports connected, and it is either Wi‑Fi
        // with a signal level above 0 on a four-step scale or has a subtype other than 1xRTT and
        // EDGE.
        return networkInfo != null && (networkInfo.isConnected() && (( networkInfo.getType() == ConnectivityManager.TYPE_WIFI && WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 4) > 0 ) ||
                networkInfo.getSubtype() != TelephonyManager.NETWORK_TYPE_1xRTT && networkInfo.getSubtype() != TelephonyManager.NETWORK_TYPE_EDGE));
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        boolean isConnected = isConnected();
        statusSubject.onNext(isConnected);
    }
}
