/*
 * Robolectric tests that drive the store screen against a local backend server. Each test opens a
 * store through MainActivity and StoreActivity, optionally logs in from the side menu, then builds
 * the screen that a menu item or tap starts, and checks both what that screen shows and what the
 * server logged. Several pieces of state are shared: the server from TestDevice.setUp, the store
 * field, the default Realm instance, and the token in AppPreferences. openStore or reopenStore
 * must therefore run before logIn, openFromMenu or openFeesMap, since those read store.
 * Asynchronous work is awaited with settle, and the map's private state is read by reflection
 * through field.
 */
package com.ellenia.direto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.DeliveryFeesMapFragment;
import com.ellenia.direto.base.DeliveryAdapterFactory;
import com.ellenia.direto.fragments.ReviewOrderFragment;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.InvoiceModel;
import com.ellenia.tendaDoChurrasco.R;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** My orders and repeat order, the delivery-fees map and the web views, from the store screen. */
@RunWith(RobolectricTestRunner.class)
public class OrdersMapWebTest {

    /**
     * Returned by TestDevice.setUp for each test; tests read its request log by path and swap its
     * store list.
     */
    private BackendServer server;
    /**
     * The StoreActivity most recently built by reopenStore; menu taps, the map tap and the
     * hand-back of results all act on it.
     */
    private StoreActivity store;

    @Before
    public void setUp() throws Exception {
        server = TestDevice.setUp();
        // Every test starts with no address kept for store 10, so the first repeat of an order
        // must ask how to receive it.
        clearAddresses();
    }

    @Test
    public void myOrdersListsTheUsersOrdersAndRepeatingOneFillsTheCartThenTheStoreOpensTheReview() throws Exception {
        // openStore empties the token, so the menu starts logged out and logIn's item_login passes
        // openFromMenu's visibility check.
        openStore(10L, "centro");
        logIn();
        Intent ordersIntent = openFromMenu(R.id.item_my_orders);
        DeliveryActivity orders = Robolectric.buildActivity(DeliveryActivity.class, ordersIntent).setup().get();
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recyclerView);
        // Up to 60 rounds of settle; on timeout settle just returns, so the assertions below are
        // what fail.
        settle(() -> list.getChildCount() == 2, 60);
        // The orders request must carry the token that logIn saved, in its x-user-token header;
        // get(0) is the first orders request the server logged.
        assertEquals(AppPreferences.getInstance().getString("token", ""), server.received("tenda-do-churrasco/centro/orders").get(0).headers.get("x-user-token"));
        // Newest first: a takeout order the store made (no repeat), then a delivered one.
        View takeout = list.getChildAt(0);
        assertEquals("Retirar na loja", text(takeout, R.id.order_delivery));
        assertEquals("• 3x Espeto de frango", text(takeout, R.id.order_description));
        assertEquals(View.GONE, takeout.findViewById(R.id.repeat_order_button).getVisibility());
        View delivered = list.getChildAt(1);
        assertEquals("Entrega", text(delivered, R.id.order_delivery));
        assertEquals("R$ 52,80", text(delivered, R.id.order_total));
        // Only the date part is fixed; the time after "às " is not compared.
        assertTrue(text(delivered, R.id.order_date_time).startsWith("10/05/2024 às "));
        assertEquals("• 2x Espeto de picanha\n   + Ponto da carne: Ao ponto\n   + Acompanhamentos: Farofa\n   • Obs.: Sem sal\n• 1x Refrigerante lata",
                text(delivered, R.id.order_description).replace('\u00a0', ' '));
        assertEquals(View.GONE, orders.findViewById(R.id.empty_view).getVisibility());

        // No address kept for the store: the user is asked, and takes out.
        AlertDialog method = repeatAsks(delivered);
        assertEquals("Entrega", method.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button is takeout: the cart is filled and the screen finishes with
        // RESULT_OK.
        method.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(orders::isFinishing, 20);
        assertEquals(Activity.RESULT_OK, shadowOf(orders).getResultCode());
        Realm realm = Realm.getDefaultInstance();
        // The takeout choice is kept as an AddressModel for store 10 with isTakeout set, which
        // later lets a repeat skip the dialog.
        assertTrue(realm.where(AddressModel.class).equalTo("storeId", 10L).findFirst().isTakeout());
        // The cart's id is the store's id, 10.
        CartModel cart = realm.where(CartModel.class).equalTo("id", 10L).findFirst();
        assertEquals(47.8, cart.getSubtotal(), 0.001);
        CartItemModel picanha = cart.getCartItems().get(0);
        assertEquals("Espeto de picanha", picanha.getItem().getName());
        assertEquals(Integer.valueOf(2), picanha.getAmount());
        assertEquals("Sem sal", picanha.getComments());
        assertEquals(2, picanha.getProperties().size());
        assertEquals("123.456.789-09", realm.where(InvoiceModel.class).findFirst().getRegisteredDocument());

        // Hands the OK result back to the store, as the system would; the store then starts the
        // review screen asynchronously.
        shadowOf(store).receiveResult(ordersIntent, Activity.RESULT_OK, null);
        Intent review = null;
        // Polls up to 40 single settle rounds until the store has started an activity.
        for (int i = 0; i < 40 && review == null; i++) {
            settle(() -> false, 1);
            review = shadowOf(store).getNextStartedActivity();
        }
        // The review screen is a generic activity told which fragment to show by its fragment_name
        // extra.
        assertEquals(ReviewOrderFragment.class.getName(), review.getStringExtra("fragment_name"));

        // The takeout address is kept now: repeating again copies at once.
        RecyclerView again = reopen(ordersIntent);
        ShadowDialog.reset();
        // With an address kept, the tap copies the order straight away; the reset just above makes
        // a null latest dialog mean none was shown.
        again.getChildAt(1).findViewById(R.id.repeat_order_button).performClick();
        settle(((Activity) again.getContext())::isFinishing, 20);
        assertNull(ShadowDialog.getLatestDialog());
        // Still two lines, the same two as after the first repeat, rather than four.
        assertEquals(2, realm.where(CartModel.class).equalTo("id", 10L).findFirst().getCartItems().size());

        // Without it, choosing delivery opens the address picker, and the picked address is kept.
        clearAddresses();
        RecyclerView third = reopen(ordersIntent);
        Activity thirdScreen = (Activity) third.getContext();
        // The positive button is "Entrega", which starts the address picker instead of finishing.
        repeatAsks(third.getChildAt(1)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> false, 2);
        Intent picker = shadowOf(thirdScreen).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), picker.getComponent().getClassName());
        // Address is read from JSON with the DeliveryAdapterFactory adapters registered, so that
        // its nested delivery_fee object is read into the model; it goes back as the picker's
        // resultAddress extra.
        Address address = new GsonBuilder().registerTypeAdapterFactory(DeliveryAdapterFactory.create()).create().fromJson(
                "{\"street\":\"Rua Direita\",\"number\":\"50\",\"city\":\"São Paulo\",\"delivery_fee\":{\"id\":1,\"price\":5.0}}", Address.class);
        shadowOf(thirdScreen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("resultAddress", address));
        settle(thirdScreen::isFinishing, 20);
        assertEquals(Activity.RESULT_OK, shadowOf(thirdScreen).getResultCode());
        // The picked address is now the one kept for store 10.
        assertEquals("Rua Direita", realm.where(AddressModel.class).equalTo("storeId", 10L).findFirst().getStreet());
    }

    /** My orders opened again, once its two rows show. */
    private static RecyclerView reopen(Intent ordersIntent) throws Exception {
        // A new screen each time, built from the same intent; the earlier screens are left as they
        // were.
        DeliveryActivity screen = Robolectric.buildActivity(DeliveryActivity.class, ordersIntent).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        settle(() -> list.getChildCount() == 2, 60);
        return list;
    }

    /**
     * Clicks a row's repeat button and returns the dialog it raised. The reset first keeps a
     * dialog from an earlier step from being returned; if nothing shows within 20 rounds, the
     * result is null and the caller's getButton fails.
     */
    private static AlertDialog repeatAsks(View row) throws Exception {
        ShadowDialog.reset();
        row.findViewById(R.id.repeat_order_button).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null, 20);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Forgets the delivery or takeout address kept for the Centro store. */
    private static void clearAddresses() {
        // All removals happen inside one write transaction on the default Realm.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Each pass calls G on the first record for store 10 and queries again; the loop ends only
        // when findFirst returns null.
        for (AddressModel kept; (kept = realm.where(AddressModel.class).equalTo("storeId", 10L).findFirst()) != null; ) {
            kept.G();
        }
        realm.commitTransaction();
    }

    @Test
    public void myOrdersRetriesAfterAnErrorAndTellsWhenThereAreNone() throws Exception {
        // Store 20 has its own path, so its orders requests are counted apart from store 10's.
        openStore(20L, "paulista");
        logIn();
        String token = AppPreferences.getInstance().getString("token", "");
        // Counts the orders requests already made before this screen, so the final check counts
        // only this screen's.
        int asked = server.received("tenda-do-churrasco/paulista/orders").size();
        // With the saved token replaced, the first load ends in the retry bar, as waitForRetry
        // checks.
        AppPreferences.getInstance().putString("token", "expired");
        DeliveryActivity orders = Robolectric.buildActivity(DeliveryActivity.class, openFromMenu(R.id.item_my_orders)).setup().get();
        View retry = waitForRetry(orders);
        assertEquals(View.GONE, orders.findViewById(R.id.empty_view).getVisibility());
        // The real token goes back before the retry, so the second request succeeds and returns no
        // orders.
        AppPreferences.getInstance().putString("token", token);
        retry.performClick();
        settle(() -> orders.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, 60);
        assertEquals("Você ainda não fez pedidos.", text(orders.getWindow().getDecorView(), R.id.empty_view));
        // Exactly two requests from this screen: the failed load and the retry.
        assertEquals(asked + 2, server.received("tenda-do-churrasco/paulista/orders").size());
    }

    @Test
    public void feesMapDrawsTheStoresZonesAndMarkerAndFitsTheCamera() throws Exception {
        openStore(10L, "centro");
        // The returned object is the fragment's map, whose drawn polygons and markers are read
        // through field.
        Object map = openFeesMap();
        List<?> polygons = (List<?>) field(map, "polygons");
        assertEquals(2, polygons.size());
        Object centro = field(polygons.get(0), "options");
        // Points are formatted to four decimals by latLng, so float noise in the coordinates does
        // not matter.
        assertEquals("[-23.5400,-46.6450, -23.5400,-46.6200, -23.5600,-46.6200, -23.5600,-46.6450]",
                ((List<?>) field(centro, "points")).stream().map(OrdersMapWebTest::latLng).collect(java.util.stream.Collectors.toList()).toString());
        // Stroke and fill colours are compared as resolved colour ints, not resource ids.
        assertEquals(ContextCompat.getColor(store, R.color.delivery_fee_stroke_color), field(centro, "strokeColor"));
        assertEquals(ContextCompat.getColor(store, R.color.delivery_fee_fill_color), field(centro, "fillColor"));
        List<?> markers = (List<?>) field(map, "markers");
        // The single marker sits at the store's position.
        assertEquals("-23.5505,-46.6333", latLng(field(field(markers.get(0), "options"), "position")));
        // The camera looks at the middle of all the zones' points.
        assertEquals("-23.5550,-46.6350", latLng(((com.google.android.gms.maps.model.CameraPosition) field(map, "camera")).b));
    }

    @Test
    public void feesMapTellsWhenTheStoreHasNoZonesOrTheServerFails() throws Exception {
        openStore(10L, "centro");
        // replaceStores hands back the current store list; null is set until the next replace.
        JsonElement stores = server.replaceStores(null);
        // A deep copy made by reparsing, so emptying the fees does not alter the saved list
        // restored in finally.
        JsonArray noZones = new com.google.gson.JsonParser().parse(stores.toString()).getAsJsonArray();
        noZones.get(0).getAsJsonObject().add("fees", new JsonArray());
        server.replaceStores(noZones);
        // The finally block puts the original stores back even when an assertion fails.
        try {
            Object map = openFeesMap();
            // An empty fees array draws no polygons and shows a toast instead.
            assertEquals("Nenhuma área de entrega cadastrada.", ShadowToast.getTextOfLatestToast());
            assertTrue(((List<?>) field(map, "polygons")).isEmpty());
            // The server fails: the map screen has no place for a retry bar, so it tells the error.
            server.replaceStores(null);
            // openFeesMap's wait on received delivery_fees requests is already met here, so it
            // relies on pendingMapAction clearing and its 10 extra rounds.
            assertTrue(((List<?>) field(openFeesMap(), "polygons")).isEmpty());
            assertEquals("Algo deu errado. Tente novamente.", ShadowToast.getTextOfLatestToast());
        } finally {
            server.replaceStores(stores.getAsJsonArray());
        }
    }

    @Test
    public void profileAndLoyaltyPagesShowTheUsersDataAndALoadErrorOffersRetry() throws Exception {
        openStore(10L, "centro");
        logIn();
        String token = AppPreferences.getInstance().getString("token", "");
        DeliveryActivity profile = Robolectric.buildActivity(DeliveryActivity.class, openFromMenu(R.id.item_change_info)).setup().get();
        // A few rounds so the web view gets its first load call.
        settle(() -> false, 5);
        assertEquals("Meus dados", ((android.support.v7.app.AppCompatActivity) profile).getSupportActionBar().getTitle().toString());
        WebView web = (WebView) profile.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The token travels as a query parameter on the page URL.
        assertEquals(server.url() + "tenda-do-churrasco/centro/profile?token=" + token, url);
        // read fetches the page over HTTP from the local server, so the text checked is what the
        // server serves, not what was rendered.
        String page = read(url);
        assertTrue(page, page.contains("<p>Maria Souza</p><p>maria@example.com</p>"));

        // Load error: the connection-issue view; "try again" reloads the page (which now loads), whose start clears the error.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A load error with null request and error, simulated directly on the client.
        client.onReceivedError(web, null, null);
        View tryAgain = profile.findViewById(R.id.try_again_button);
        assertTrue(tryAgain.isShown());
        assertEquals(View.GONE, web.getVisibility());
        // Turned on before the click, so the reload the click makes reaches the client's
        // page-start callback, which hides the error view.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        tryAgain.performClick();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        settle(() -> false, 8);
        assertFalse(tryAgain.isShown());
        assertEquals(View.VISIBLE, web.getVisibility());
        // The toolbar's refresh reloads; a link tapped on the loaded page opens its own web view.
        shadowOf(profile).clickMenuItem(R.id.refresh);
        // Only the refresh counts as a reload; the try-again path loads the URL again instead.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // Returning true means the web view does not follow the link itself; the started activity
        // carries it in its url extra.
        assertTrue(client.shouldOverrideUrlLoading(web, server.url() + "termos"));
        assertEquals(server.url() + "termos", shadowOf(profile).getNextStartedActivity().getStringExtra("url"));

        // The loyalty program shows in the menu of a logged-in user once the store's programs load.
        reopenStore(10L, "centro");
        DeliveryActivity loyalty = Robolectric.buildActivity(DeliveryActivity.class, openFromMenu(R.id.item_loyalty_program)).setup().get();
        String loyaltyUrl = shadowOf((WebView) loyalty.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server.url() + "tenda-do-churrasco/centro/loyalty_program?token=" + token, loyaltyUrl);
        assertTrue(read(loyaltyUrl).contains("<p>Maria, você tem 2 pedido(s) nesta loja.</p>"));
    }

    /**
     * Clears the token, so the store starts with no one logged in.
     */
    private void openStore(long id, String code) throws Exception {
        AppPreferences.getInstance().putString("token", "");
        reopenStore(id, code);
    }

    /** The app started again (the saved user, if any, stays logged in). */
    private void reopenStore(long id, String code) throws Exception {
        // MainActivity reads the store id and encoded code from the preferences to choose the
        // store it opens.
        AppPreferences.getInstance().putLong("store_id", id);
        AppPreferences.getInstance().putString("store_encoded", code);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent MainActivity started is used to build the store screen.
        store = Robolectric.buildActivity(StoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Twenty rounds let the store's data arrive before the menu is used.
        settle(() -> false, 20);
    }

    /** Logs in from the side menu. */
    private void logIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, openFromMenu(R.id.item_login)).setup().get();
        ViewGroup pager = (ViewGroup) login.findViewById(R.id.viewpager);
        ((android.support.v4.view.ViewPager) pager).setCurrentItem(1);
        settle(() -> false, 5);
        // Which child view holds the form depends on the pager's child order, so the child that
        // has a login button is taken.
        View form = pager.getChildAt(0).findViewById(R.id.login_button) != null ? pager.getChildAt(0) : pager.getChildAt(1);
        ((TextView) form.findViewById(R.id.email)).setText("maria@example.com");
        ((TextView) form.findViewById(R.id.password)).setText("churras123");
        form.findViewById(R.id.login_button).performClick();
        // Waits for the login screen to finish, then gives the store's menu a few more rounds to
        // update.
        settle(login::isFinishing, 60);
        settle(() -> false, 10);
    }

    /**
     * Asserts that the item is visible, runs its action and returns the intent the store started;
     * that is null if nothing started.
     */
    private Intent openFromMenu(int item) {
        NavigationView menu = (NavigationView) store.findViewById(R.id.side_menu_navigation_view);
        assertTrue(menu.getMenu().findItem(item).isVisible());
        menu.getMenu().performIdentifierAction(item, 0);
        return shadowOf(store).getNextStartedActivity();
    }

    private Intent intentForMap() {
        // Tapping the store's address opens the delivery-fees map.
        store.findViewById(R.id.store_address).performClick();
        return shadowOf(store).getNextStartedActivity();
    }

    private Object openFeesMap() throws Exception {
        DeliveryActivity screen = Robolectric.buildActivity(DeliveryActivity.class, intentForMap()).setup().get();
        assertEquals("Áreas de entrega", ((android.support.v7.app.AppCompatActivity) screen).getSupportActionBar().getTitle().toString());
        DeliveryFeesMapFragment fragment = (DeliveryFeesMapFragment) mainFragment(screen);
        // Waits until the fragment has no pending map action and the fees have been requested,
        // then gives ten more rounds for drawing.
        settle(() -> fragment.pendingMapAction == null && !server.received("tenda-do-churrasco/centro/delivery_fees").isEmpty(), 20);
        settle(() -> false, 10);
        return fragment.map;
    }

    private static Fragment mainFragment(DeliveryActivity screen) {
        // The first fragment in the manager is taken as the screen's content.
        return screen.getSupportFragmentManager().getFragments().get(0);
    }

    private static View waitForRetry(Activity activity) throws Exception {
        settle(() -> activity.getWindow().getDecorView().findViewById(R.id.try_again_button) != null, 60);
        // The message is the first child of the retry button's parent.
        assertEquals("Sem conexão. Verifique sua internet.", ((TextView) ((ViewGroup) activity.getWindow().getDecorView()
                .findViewById(R.id.try_again_button).getParent()).getChildAt(0)).getText().toString());
        return activity.getWindow().getDecorView().findViewById(R.id.try_again_button);
    }

    private static String latLng(Object point) {
        com.google.android.gms.maps.model.LatLng latLng = (com.google.android.gms.maps.model.LatLng) point;
        // Locale.ROOT keeps the decimal point a '.', whatever locale the test runs under.
        return String.format(java.util.Locale.ROOT, "%.4f,%.4f", latLng.latitude, latLng.longitude);
    }

    private static String read(String url) throws Exception {
        try (java.io.InputStream in = new URL(url).openStream()) {
            // Decoded as UTF-8 so accented page text compares as written.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** What the maps stand-in kept (it draws nothing, and has no getters, as the real map). */
    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test as an assertion failure.
            throw new AssertionError(e);
        }
    }


    /**
     * Each round first checks done, then sleeps 50 ms of real time so server replies and
     * background threads can proceed, then runs 50 ms of main-looper work. It stops early once
     * done is true; with rounds 60 it waits at most about 3 s of real time. Passing () -> false
     * simply runs every round.
     */
    private static void settle(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }
}
