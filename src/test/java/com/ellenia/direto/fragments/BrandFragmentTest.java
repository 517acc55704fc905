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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** The brand screen as MainActivity opens it in the multi-store build (JOBS 1.2, 1.24). */
@RunWith(RobolectricTestRunner.class)
public class BrandFragmentTest {

    private BackendServer server;
    private JsonArray stores;
    private Activity activity;

    @Before
    public void setUp() {
        server = TestDevice.setUp();
        stores = (JsonArray) server.replaceStores(null);
        server.replaceStores(stores);
        AppPreferences.getInstance().putLong("store_id", 0L);
        AppPreferences.getInstance().putString("brand_encoded", "tenda-do-churrasco");
    }

    @After
    public void tearDown() {
        server.replaceStores(stores);
    }

    @Test
    public void pickingAStoreOpensItAndRemembersIt() throws Exception {
        RecyclerView list = openApp();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("Tenda do Churrasco", toolbar.getTitle().toString());
        assertEquals(Color.parseColor("#B71C1C"), ((ColorDrawable) toolbar.getBackground()).getColor());
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Tenda do Churrasco Paulista", ((Store) intent.getParcelableExtra("store")).getName());
        Robolectric.buildActivity(StoreActivity.class, intent).setup();
        await(() -> AppPreferences.getInstance().getLong("store_id", 0L) == 20L);
        assertEquals("paulista", AppPreferences.getInstance().getString("store_encoded", ""));
    }

    @Test
    public void theNearestStoreOpens() throws Exception {
        Intent intent = findNearest(PackageManager.PERMISSION_GRANTED, -23.5600, -46.6550);
        assertEquals("Tenda do Churrasco Paulista", ((Store) intent.getParcelableExtra("store")).getName());
        BackendServer.Request request = server.received("tenda-do-churrasco/nearest").get(0);
        assertEquals("-23.56", request.params.get("lat"));
    }

    @Test
    public void noStoreNearOrARefusedPermissionIsTold() throws Exception {
        assertEquals(null, findNearest(PackageManager.PERMISSION_GRANTED, -22.9068, -43.1729)); // Rio
        assertTrue(screenTexts(), screenTexts().contains(activity.getString(R.string.no_store_near_you)));
        setUp();
        assertEquals(null, findNearest(PackageManager.PERMISSION_DENIED, -23.5600, -46.6550));
        assertTrue(screenTexts(), screenTexts().contains(activity.getString(R.string.your_denied_your_gps)));
    }

    @Test
    public void aBrandWithOneStoreOpensIt() throws Exception {
        JsonArray one = new JsonArray();
        one.add(stores.get(0));
        server.replaceStores(one);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = await(() -> shadowOf(activity).peekNextStartedActivity() != null) ? shadowOf(activity).getNextStartedActivity() : null;
        assertEquals("Tenda do Churrasco Centro", ((Store) intent.getParcelableExtra("store")).getName());
    }

    @Test
    public void aBrandWithNoStoresShowsTheConnectionIssue() throws Exception {
        server.replaceStores(new JsonArray());
        openApp();
        assertTrue(activity.findViewById(R.id.try_again_button).isShown());
    }

    @Test
    public void aFailedCallShowsTheConnectionIssueAndTryAgainReloads() throws Exception {
        server.replaceStores(null);
        openApp();
        server.replaceStores(stores);
        activity.findViewById(R.id.try_again_button).performClick();
        RecyclerView list = openApp(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(activity.findViewById(R.id.try_again_button).isShown());
    }

    @Test
    public void aCityLinkOpensTheBrandScreenAndOtherLinksFinish() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tendadochurrasco://brand/tenda-do-churrasco"));
        assertEquals(BrandActivity.class.getName(), activity().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        activity = Robolectric.buildActivity(BrandActivity.class, link).setup().get();
        assertEquals(3, openApp(activity).getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
        activity = Robolectric.buildActivity(BrandActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("tendadochurrasco://brand/outra-marca"))).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deepLinkRules() {
        assertTrue(DeepLinkUtil.isCityLink("tendadochurrasco://brand/tenda-do-churrasco"));
        assertFalse(DeepLinkUtil.isCityLink("tendadochurrasco://brand/tenda-do-churrasco/centro"));
        assertFalse(DeepLinkUtil.isCityLink("tendadochurrasco://store/tenda-do-churrasco"));
        assertFalse(DeepLinkUtil.isCityLink("https://brand/tenda-do-churrasco"));
        assertTrue(DeepLinkUtil.isStoreLink("tendadochurrasco://store/tenda-do-churrasco/centro"));
        assertFalse(DeepLinkUtil.isStoreLink("tendadochurrasco://store/outra-marca/centro"));
        assertFalse(DeepLinkUtil.isStoreLink("tendadochurrasco://store/tenda-do-churrasco"));
        assertEquals("centro", DeepLinkUtil.lastPathSegment("tendadochurrasco://store/tenda-do-churrasco/centro"));
    }

    private Context activity() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** Launches the app and waits for the brand screen to show its stores or the connection issue. */
    private RecyclerView openApp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return openApp(activity);
    }

    private RecyclerView openApp(Activity on) throws Exception {
        RecyclerView list = (RecyclerView) on.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0 || on.findViewById(R.id.try_again_button) != null && on.findViewById(R.id.try_again_button).isShown());
        return list;
    }

    /** Taps "find the nearest store", answers the permission dialog and gives the device a fix. */
    private Intent findNearest(int answer, double lat, double lng) throws Exception {
        openApp();
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        activity.findViewById(R.id.setMyLocationButton).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(20);
        fix.setTime(System.currentTimeMillis());
        await(() -> false, 5);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null && shadowOf(activity).peekNextStartedActivity().getComponent() != null, 40);
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private String screenTexts() {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder into) {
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
        return await(done, 60);
    }

    /** Lets background calls finish and their results reach the main looper, until done. */
    private static boolean await(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        return done.getAsBoolean();
    }
}
