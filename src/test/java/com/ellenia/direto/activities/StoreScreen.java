/*
 * Puts the app in the state of a device that has already chosen a store, launches it the way the
 * launcher would, and reads back what the screen shows. open seeds preferences and the Realm
 * database, builds MainActivity, then builds StoreActivity from the intent MainActivity started,
 * and waits until the store name, the opening hours and an item row are ready. waitFor drives
 * background threads and the main looper together until a condition holds. texts and find walk
 * only visible views, so tests see what a user would see.
 */
package com.ellenia.direto.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.model.io.StoreModel;

import io.realm.Realm;

import org.robolectric.Robolectric;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The store screen as the app opens it: MainActivity with a saved store, then StoreActivity. */
final class StoreScreen {

    private StoreScreen() {
    }

    /** Launches the app with the given store saved, on an empty cart and order history. */
    static StoreActivity open(long storeId, String code, String storeName) {
        // Runs first so the preference and database writes below land on the freshly prepared test
        // device.
        TestDevice.setUp();
        AppPreferences.getInstance().putLong("store_id", storeId);
        AppPreferences.getInstance().putString("store_encoded", code);
        AppPreferences.getInstance().putString("brand_encoded", "tenda-do-churrasco");
        AppPreferences.getInstance().putString("token", "");
        Realm realm = Realm.getDefaultInstance();
        // The store record is fetched from the test server only when Realm lacks it;
        // toBlocking().first() waits for the first answer, so open blocks or throws if that call
        // fails.
        if (realm.where(StoreModel.class).equalTo("id", storeId).findFirst() == null) {
            // As a device keeps it from the session that chose the store.
            StoreModel.saveStore(realm, DeliveryApplication.getInstance().getWebservices()
                    .storeInfo("tenda-do-churrasco", code).toBlocking().first().getStore());
        }
        // Realm writes must happen inside a transaction. The findFirst on the cart line relies on
        // the store saved above, so a server answer carrying a different id would leave it null.
        realm.beginTransaction();
        realm.b(PurchaseHistoryModel.class);
        realm.where(StoreModel.class).equalTo("id", storeId).findFirst().getCart().clear();
        realm.commitTransaction();
        AddressModel.findDefaultTakeout(realm, storeId).subscribe(); // no delivery address or takeout chosen yet
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent MainActivity started for the saved store is replayed into StoreActivity, so
        // the store screen gets exactly the extras the app passed.
        Intent next = shadowOf(main).getNextStartedActivity();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, next).setup().get();
        // Three signs of a finished load: the store name is on screen, the header's opening hours
        // text is set, and the adapter holds at least one row whose view type is 2.
        waitFor(() -> texts(store).contains(storeName) && fragment(store).adapter.header.openingHoursText != null
                && fragment(store).adapter.rows.stream().anyMatch(row -> row.getViewType() == 2));
        return store;
    }

    static StoreFragment fragment(StoreActivity activity) {
        // Looks the fragment up by the "mainFragment" tag; if none is found it returns null, and
        // callers that read its fields would throw.
        return (StoreFragment) activity.getSupportFragmentManager().findFragmentByTag("mainFragment");
    }

    /** Lets background calls finish and their results reach the main thread until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // At most 150 rounds of 20 ms real sleep plus 50 ms of looper time. Even when the
        // condition is already true, the final 100 ms idle still runs, which is why tests call
        // waitFor(() -> true) just to flush pending main-thread work.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that lambdas and callers need not declare
                // InterruptedException.
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        // Checked once more after the final idle, so a condition that only becomes true in that
        // last step still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a user sees, one a line. */
    static String texts(View view) {
        StringBuilder into = new StringBuilder();
        collect(view, into);
        return into.toString();
    }

    private static void collect(View view, StringBuilder into) {
        // A non-visible view stops the walk for its whole subtree, so children of a hidden or gone
        // container are skipped even when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so the output has no blank lines; a blank line therefore only
        // appears when a text contains one, as in the unavailable-item dialog.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The visible view showing exactly this text. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match: searching for "Espeto" does not find a view whose text is
        // "Espeto de frango".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // The first match in depth-first order wins; null means no visible view shows that exact
        // text.
        return null;
    }
}
