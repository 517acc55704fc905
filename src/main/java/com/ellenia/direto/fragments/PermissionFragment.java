/*
 * Relays runtime permission answers to an Rx subscriber stored in a static map under an id that
 * belongs to this fragment. A new fragment takes its id from a static counter; a recreated one
 * reads it back from saved state, so answers arriving after a configuration change still reach the
 * same subscriber. request asks the system using request code 101, each permission in the answer
 * is emitted as a PermissionResult, and the entry is then removed.
 */
package com.ellenia.direto.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.utils.Ask;

import rx.Subscriber;

import timber.log.Timber;

public class PermissionFragment extends Fragment {
    /**
     * Being static, the counter only grows within a process and starts again at 0 in a new one.
     */
    private static int nextSubscriberId = 0;
    public int subscriberId;


    /**
     * Shared by all instances and keyed by subscriberId; entries are removed after an answer or
     * when the fragment is destroyed outside a configuration change.
     */
    public static ArrayMap<Integer, Subscriber<Ask.PermissionResult>> subscribers = new ArrayMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            subscriberId = nextSubscriberId++;
        } else {
            subscriberId = savedInstanceState.getInt("subscriberId");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("subscriberId", subscriberId);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // With no subscriber registered, the answer is only logged with a stack trace and dropped.
        if (subscribers.get(subscriberId) == null) {
            Timber.d(new Throwable(), "iih acho que tem algo estranho");
        } else {
            if (requestCode == 101) {
                for (int i = 0; i < permissions.length; i++) {
                    // A granted permission is emitted as a result with code 1, a denied one
                    // (PackageManager.PERMISSION_DENIED, -1) with code 2, and any other value only
                    // produces a log.
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        subscribers.get(subscriberId).onNext(new Ask.PermissionResult(1, permissions[i]));
                    } else if (grantResults[i] == -1) {
                        subscribers.get(subscriberId).onNext(new Ask.PermissionResult(2, permissions[i]));
                    } else {
                        Timber.d(new Throwable(), "u\u00e9");
                    }
                }
                // The entry is removed after the whole answer has been emitted, so each
                // registration serves exactly one answer.
                subscribers.remove(subscriberId);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The entry is kept during a configuration change so the recreated fragment, which
        // restores the same id, can still find it.
        if (!getActivity().isChangingConfigurations()) {
            subscribers.remove(subscriberId);
        }
        super.onDestroy();
    }

    /**
     * Asks the system for the permissions; the answer arrives in onRequestPermissionsResult under
     * request code 101.
     */
    public final void request(String[] permissions) {
        requestPermissions(permissions, 101);
    }
}
