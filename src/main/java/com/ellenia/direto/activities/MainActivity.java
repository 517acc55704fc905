/*
 * Entry activity that, when launched with extras, reports them as a push-open event before routing
 * the user. createMainFragment reads the isMultiStore flag and the saved store_id. It either
 * starts a store activity and finishes itself, or hosts BrandFragment so a brand can be chosen.
 */
package com.ellenia.direto.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.DeliveryFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.fragments.BrandFragment;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.tendaDoChurrasco.R;

import java.util.Map;

import rx.Observable;
import timber.log.Timber;

public class MainActivity extends DeliveryActivity {

    private Analytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Tracking Push Open.

            Bundle pushNotificationData = getIntent().getExtras();
            // Each extra is turned into its toString form and null values are skipped, so the
            // webservice receives a plain String map; a Bundle holding only null values still
            // sends an empty map.
            Map<String, String> map = new ArrayMap<>(pushNotificationData.size());
            for (String key : pushNotificationData.keySet()) {
                Object value = pushNotificationData.get(key);
                if (value != null) {
                    map.put(key, value.toString());
                }
            }
            Observable observable = DeliveryApplication.getInstance().getWebservices()
                .trackPushOpen(map).compose(DefaultSchedulers.create());
            // The result only produces a debug log on success; nothing waits on it.
            observable.subscribe(new OnNextSubscriber() {
                @Override
                public void onNext(Object o) {
                    Timber.d("Push notification open was tracked successfully.");
                }
            });
        }
    }

    @Override
    public final void setupComponent() {
        setTheme(R.style.MainActivity);
    }

    @Override
    public final Fragment createMainFragment() {

        analytics = Analytics.create(this);
        analytics.firebaseAnalytics.a("app_open", new Bundle());

        boolean isMultiStore = getResources().getBoolean(R.bool.isMultiStore);
        // 0 is the default, so a missing key and a stored 0 both mean no store has been picked.
        Long storeId = AppPreferences.getInstance().getLong("store_id", 0L);
        Fragment fragment = null;

        if (isMultiStore) {
            // multi-store app
            if (storeId != 0 && !AppPreferences.getInstance().getStore(this).isEmpty()) {
                Intent activeStore = IntentsFactory.openActiveStore(this, storeId);
                // CLEAR_TOP with NEW_TASK, followed by finish(), keeps MainActivity from staying
                // behind the store screen.
                activeStore.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(activeStore);
                finish();
                // A blank Fragment is returned rather than null while the activity finishes.
                fragment = new Fragment();
            } else {
                fragment = DeliveryFragment.instantiate(this, BrandFragment.class.getName());
                fragment.setArguments(new Bundle());
            }
        } else {
            // mono-store app
            Intent openStore = IntentsFactory.openEncodedStore(this, getResources().getString(R.string.STORE));
            if (storeId != 0) {
                openStore.putExtra("active_store", storeId);
            }
            openStore.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(openStore);
            finish();
            fragment = new Fragment();
        }

        return fragment;
    }

    @Override
    /**
     * Handling the activity result on the {@link MainActivity}.
     *
     * @param requestCode represents the code.
     * @param resultCode represents the code.
     * @param data represents the data {@link Intent}.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
