/*
 * Requests Android runtime permissions for a support Fragment through a headless
 * PermissionFragment attached to the host activity. AskBuilder finds or adds that fragment,
 * registers the subscriber in the static PermissionFragment.subscribers map under the fragment's
 * subscriberId, and asks the fragment to request the permissions. Results reach the subscriber as
 * PermissionResult values. The host fragment must be attached to an activity, because getActivity
 * supplies the fragment manager.
 */
package com.ellenia.direto.utils;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ellenia.direto.fragments.PermissionFragment;

import java.util.ArrayList;

import rx.Subscriber;

public class Ask {
    public static class PermissionResult {
        public int resultCode;
        public String permission;

        public PermissionResult(int resultCode, String permission) {
            this.resultCode = resultCode;
            this.permission = permission;
        }

        // Requests the permission again without checking whether it is already granted
        public final void request(Fragment fragment, Subscriber<PermissionResult> subscriber) {
            // The builder is used only to locate the PermissionFragment; the subscriber is
            // registered the same way as in AskBuilder.request, so results for this one permission
            // reach it.
            AskBuilder builder = Ask.with(fragment);
            builder.permissions = new String[]{this.permission};
            PermissionFragment permissionFragment = builder.getOrAddFragment();
            String[] permissions = builder.permissions;
            PermissionFragment.subscribers.put(permissionFragment.subscriberId, subscriber);
            permissionFragment.request(permissions);
        }
    }

    public static class AskBuilder {
        Fragment fragment;
        public String[] permissions;

        public AskBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        final PermissionFragment getOrAddFragment() {
            // String.valueOf on a Class gives "class " plus the full class name, so all instances
            // of one host fragment class share a single PermissionFragment per activity.
            String tag = String.valueOf(this.fragment.getClass()) + "~ask";
            FragmentManager fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
            PermissionFragment permissionFragment = (PermissionFragment) fragmentManager.findFragmentByTag(tag);

            if (permissionFragment == null) {
                permissionFragment = new PermissionFragment();
                fragmentManager.beginTransaction()
                        .add(permissionFragment, tag)
                        .commit();
                // Runs the add immediately so the new fragment is attached before request is
                // called on it.
                fragmentManager.executePendingTransactions();
            }

            return permissionFragment;
        }

        public final void request(Subscriber<PermissionResult> subscriber) {
            PermissionFragment fragment = this.getOrAddFragment();
            String[] permissions = this.permissions;
            // permissions must be set on the builder before this call, because its length is read
            // below without a null check.
            PermissionFragment.subscribers.put(fragment.subscriberId, subscriber);

            // Report the permissions that need no request right away, ask for the rest
            ArrayList<String> pending = new ArrayList<>(permissions.length);
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), permission)) {
                    // A permission whose rationale should be shown is reported with resultCode 0
                    // and is not requested again.
                    subscriber.onNext(new PermissionResult(0, permission));
                } else {
                    pending.add(permission);
                }
            }

            // When every permission was reported in the loop above, no system request is made.
            if (pending.size() > 0) {
                fragment.request(pending.toArray(new String[pending.size()]));
            }
        }
    }

    public static AskBuilder with(Fragment fragment) {
        return new AskBuilder(fragment);
    }
}
