/*
 * Tests the brand screen that MainActivity shows when no store is saved. This covers the store
 * list and toolbar, picking a store, finding the nearest store through the location permission and
 * settings, brands with one store or none, a failed load with retry, and brand deep links. setUp
 * clears the saved store before each test, and tests that swap the server's store list keep the
 * old list in stores so tearDown can restore it. Helpers act for the system: answerPermission
 * replies to the permission request, fix feeds a GPS location, and await drives background threads
 * and the main looper. The fields activity and opened are shared between the helpers.
 */
package com.ellenia.direto.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.activities.BrandActivity;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.model.Store;
import com.ellenia.direto.utils.DeepLinkUtil;
import com.ellenia.tendaDoChurrasco.R;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** The brand screen as MainActivity opens it in the multi-store build (JOBS 1.2, 1.24). */
@RunWith(RobolectricTestRunner.class)
public class BrandFragmentTest {

    /**
     * The permission request arrives as an intent started for a result; answerPermission reads the
     * requested names and writes the results back under these extra keys.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private BackendServer server;
    private JsonArray stores;
    private Activity activity;
    private Intent opened;

    @Before
    public void setUp() {
        server = TestDevice.setUp();
        // A zero store id makes MainActivity show the brand screen instead of a store.
        AppPreferences.getInstance().putLong("store_id", 0L);
        AppPreferences.getInstance().putString("brand_encoded", "tenda-do-churrasco");
    }

    @After
    public void tearDown() {
        // Only tests that swapped the list set stores, so the server is restored for later tests
        // only when it was changed.
        if (stores != null) {
            server.replaceStores(stores);
        }
    }

    @Test
    public void pickingAStoreOpensItAndRemembersIt() throws Exception {
        RecyclerView list = openApp();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("Tenda do Churrasco", toolbar.getTitle().toString());
        // The toolbar carries the brand's name and color.
        assertEquals(Color.parseColor("#B71C1C"), ((ColorDrawable) toolbar.getBackground()).getColor());
        // The third laid-out child, which the next assertions expect to be the Paulista store.
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Tenda do Churrasco Paulista", ((Store) intent.getParcelableExtra("store")).getName());
        Robolectric.buildActivity(StoreActivity.class, intent).setup();
        // StoreActivity saves the id in the background, so the test waits for it before checking
        // the code as well.
        await(() -> AppPreferences.getInstance().getLong("store_id", 0L) == 20L);
        assertEquals("paulista", AppPreferences.getInstance().getString("store_encoded", ""));
    }

    @Test
    public void theNearestStoreOpensAfterThePermissionAndTheLocationSettings() throws Exception {
        openApp();
        // GPS is turned off before the tap, so the app must send the user to the location
        // settings.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tapFindNearest(PackageManager.PERMISSION_GRANTED);
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is enabled before the OK result returns; a second permission request follows and is
        // answered as well.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        answerPermission(PackageManager.PERMISSION_GRANTED);
        // Coordinates near the Paulista store; fix waits until a store screen is started.
        Intent store = fix(-23.5600, -46.6550, null);
        assertEquals("Tenda do Churrasco Paulista", ((Store) store.getParcelableExtra("store")).getName());
        BackendServer.Request request = server.received("tenda-do-churrasco/nearest").get(0);
        // The server recorded the latitude from the nearest-store call as "-23.56".
        assertEquals("-23.56", request.params.get("lat"));
    }

    @Test
    public void noStoreNearARefusedPermissionOrLocationOffIsTold() throws Exception {
        openApp();
        tapFindNearest(PackageManager.PERMISSION_GRANTED);
        // When a message is given, fix returns null only after that message is on screen.
        assertEquals(null, fix(-22.9068, -43.1729, R.string.no_store_near_you)); // Rio, beyond both stores' radius
        tapFindNearest(PackageManager.PERMISSION_DENIED);
        // A refused permission must put the denial message on screen.
        await(() -> screenTexts().contains(activity.getString(R.string.your_denied_your_gps)));
        assertTrue(screenTexts(), screenTexts().contains(activity.getString(R.string.your_denied_your_gps)));
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tapFindNearest(PackageManager.PERMISSION_GRANTED);
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Cancelling the settings screen while GPS is still off must tell the user to enable it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        await(() -> screenTexts().contains(activity.getString(R.string.you_need_to_enable_your_gps)));
        assertTrue(screenTexts(), screenTexts().contains(activity.getString(R.string.you_need_to_enable_your_gps)));
    }

    @Test
    public void aBrandWithOneStoreOpensIt() throws Exception {
        JsonArray one = new JsonArray();
        // replaceStores returns the previous list, kept in stores for tearDown. The new array is
        // filled after the swap, so this works only because the server keeps the same array
        // object.
        stores = (JsonArray) server.replaceStores(one);
        one.add(stores.get(0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With a single store the brand screen opens it without any tap.
        await(() -> storeOpened() != null);
        assertEquals("Tenda do Churrasco Centro", ((Store) opened.getParcelableExtra("store")).getName());
    }

    @Test
    public void aBrandWithNoStoresShowsTheConnectionIssue() throws Exception {
        // An empty store list is shown as the connection issue, with the try-again button.
        stores = (JsonArray) server.replaceStores(new JsonArray());
        openApp();
        assertTrue(activity.findViewById(R.id.try_again_button).isShown());
    }

    @Test
    public void aFailedCallShowsTheConnectionIssueAndTryAgainReloads() throws Exception {
        // A null list makes the store call fail.
        stores = (JsonArray) server.replaceStores(null);
        openApp();
        server.replaceStores(stores);
        activity.findViewById(R.id.try_again_button).performClick();
        // The click reloads the same activity, so the helper waits on it rather than on a new
        // launch.
        RecyclerView list = openApp(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(activity.findViewById(R.id.try_again_button).isShown());
    }

    @Test
    public void aCityLinkOpensTheBrandScreenAndOtherLinksFinish() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tendadochurrasco://brand/tenda-do-churrasco"));
        assertEquals(BrandActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        activity = Robolectric.buildActivity(BrandActivity.class, link).setup().get();
        assertEquals(3, openApp(activity).getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
        // A link naming another brand finishes the activity and shows the generic error toast.
        activity = Robolectric.buildActivity(BrandActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("tendadochurrasco://brand/outra-marca"))).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deepLinkRules() {
        // Only this app's scheme and brand count; a city link carries just the brand after
        // "brand", and a store link carries the brand and the store code after "store".
        assertTrue(DeepLinkUtil.isCityLink("tendadochurrasco://brand/tenda-do-churrasco"));
        assertFalse(DeepLinkUtil.isCityLink("tendadochurrasco://brand/tenda-do-churrasco/centro"));
        assertFalse(DeepLinkUtil.isCityLink("tendadochurrasco://store/tenda-do-churrasco"));
        assertFalse(DeepLinkUtil.isCityLink("https://brand/tenda-do-churrasco"));
        assertTrue(DeepLinkUtil.isStoreLink("tendadochurrasco://store/tenda-do-churrasco/centro"));
        assertFalse(DeepLinkUtil.isStoreLink("tendadochurrasco://store/outra-marca/centro"));
        assertFalse(DeepLinkUtil.isStoreLink("tendadochurrasco://store/tenda-do-churrasco"));
        assertEquals("centro", DeepLinkUtil.lastPathSegment("tendadochurrasco://store/tenda-do-churrasco/centro"));
    }

    /** Launches the app and waits for the brand screen to show its stores or the connection issue. */
    private RecyclerView openApp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return openApp(activity);
    }

    private RecyclerView openApp(Activity on) throws Exception {
        RecyclerView list = (RecyclerView) on.findViewById(R.id.recyclerView);
        // && binds tighter than ||: the wait ends when the adapter has items and at least one row
        // is laid out, or when the try-again button exists and is shown.
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0 || on.findViewById(R.id.try_again_button) != null && on.findViewById(R.id.try_again_button).isShown());
        return list;
    }

    private LocationManager locationManager() {
        return (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Taps "find the nearest store" in the list's header and answers the permission dialog. */
    private void tapFindNearest(int answer) throws Exception {
        activity.findViewById(R.id.setMyLocationButton).performClick();
        answerPermission(answer);
    }

    /** Answers the system's permission dialog as the user would. */
    private void answerPermission(int answer) throws Exception {
        // Granting before the answer lets the app's own permission check pass afterwards; on
        // denial nothing is granted.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // The permission request is the next activity started for a result, and the helper replies
        // to exactly that intent.
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent answered = new Intent().putExtra(PERMISSION_NAMES, dialog.getStringArrayExtra(PERMISSION_NAMES)).putExtra(PERMISSION_RESULTS, new int[]{answer});
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, answered);
        // A condition that is never true, so this always runs all 5 rounds, a fixed pause for the
        // app to react to the answer.
        await(() -> false, 5);
    }

    /** Gives the device a location fix; returns the store screen it opened, or null once the message shows. */
    private Intent fix(double lat, double lng, Integer message) throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(20);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(fix);
        if (message != null) {
            // The screen texts serve as the failure message when the expected text never appears.
            assertTrue(screenTexts(), await(() -> screenTexts().contains(activity.getString(message))));
            return null;
        }
        await(() -> storeOpened() != null);
        return opened;
    }

    /** The first of the app's own screens it started (system dialogs and settings skipped), or null. */
    private Intent storeOpened() {
        // Drains started intents until one names a component; implicit ones such as the settings
        // action are skipped. Once opened is set, later calls return it without draining further.
        for (Intent next; opened == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            opened = next.getComponent() != null ? next : null;
        }
        return opened;
    }

    private String screenTexts() {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder into) {
        // isShown requires the view and all its ancestors to be visible, so hidden dialogs and
        // containers add nothing.
        if (view instanceof TextView && view.isShown()) {
            into.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // By default waits for at most 200 rounds, about 10 s of real sleep.
        return await(done, 200);
    }

    /** Lets background calls finish and their results reach the main looper, until done. */
    private static boolean await(BooleanSupplier done, int rounds) throws InterruptedException {
        // Each round sleeps 50 ms and idles the looper for 50 ms. The final 100 ms idle always
        // runs, and the result is returned so that callers can assert it.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        return done.getAsBoolean();
    }
}
