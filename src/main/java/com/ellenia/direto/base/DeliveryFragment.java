/*
 * Creates a Fragment by reflection from a fully qualified class name. The class needs a public
 * no-argument constructor. A missing, inaccessible or non-instantiable class is logged, and null
 * is returned.
 */
package com.ellenia.direto.base;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import timber.log.Timber;

public class DeliveryFragment extends Fragment {

    public View view;

    public static Fragment instantiate(Activity activity, String fragmentName) {
        final Class fragmentClass;
        try {
            fragmentClass = Class.forName(fragmentName);
            return (Fragment) fragmentClass.newInstance();
        } catch (ClassNotFoundException e) {
            Timber.e(e, "fragment %s not found", fragmentName);
        } catch (IllegalAccessException e) {
            Timber.e(e, "fragment %s not found", fragmentName);
        } catch (java.lang.InstantiationException e) {
            Timber.e(e, "fragment %s not found", fragmentName);
        }

        return null;
    }
}
