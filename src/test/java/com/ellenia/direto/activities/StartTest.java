/*
 * Checks what MainActivity does at launch, depending on the saved store id. With an id of zero it
 * must show a list filled from the test server. With a saved id and code it must start
 * StoreActivity and finish itself. Each test calls TestDevice.setUp first and writes preferences
 * before building the activity, because MainActivity reads them during setup. The list test polls
 * the main looper because the rows arrive from a background call, and collectTexts flattens every
 * TextView under the list into newline-separated text for substring checks.
 */
package com.ellenia.direto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.tendaDoChurrasco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The app's start: MainActivity as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withNoSavedStoreTheBrandScreenListsTheServersStores() throws Exception {
        TestDevice.setUp();
        // A device that gives no Android id still reaches the server.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        // A zero store_id is the "no saved store" case here, while the second test uses a nonzero
        // id.
        AppPreferences.getInstance().putLong("store_id", 0L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = null;
        // Polls for at most 50 rounds and stops early once the adapter holds at least three items,
        // so the worst case is roughly 2.5 s of real sleep plus 2.5 s of looper time.
        for (int i = 0; i < 50 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
            // The real sleep lets background threads run, while idleFor advances the paused main
            // looper so the results they posted get delivered.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        }
        // One more frame lays the rows out.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        StringBuilder texts = new StringBuilder();
        // If polling ended before the list was found, list is still null; collectTexts then
        // appends nothing and both assertions fail with an empty message.
        collectTexts(list, texts);
        assertTrue(texts.toString(), texts.indexOf("Tenda do Churrasco Centro") >= 0);
        assertTrue(texts.toString(), texts.indexOf("Avenida Paulista, 1000 - Bela Vista") >= 0);
    }

    @Test
    public void withASavedStoreTheStoreScreenOpens() {
        TestDevice.setUp();
        AppPreferences.getInstance().putLong("store_id", 20L);
        AppPreferences.getInstance().putString("store_encoded", "paulista");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity must already have started StoreActivity during setup; if it started
        // nothing, next is null and the following line throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first walk with no visibility check, so texts of hidden views are collected too,
     * unlike the walk in StoreScreen.
     */
    private static void collectTexts(View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
