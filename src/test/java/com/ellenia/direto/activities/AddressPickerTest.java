/*
 * Drives the address picker end to end under Robolectric. Each test opens a store screen and
 * reaches the picker from an item tap, the more-info dialog or the review screen. It then works
 * the zip-code, street, saved-address or location tab, hands the picker's result back, and checks
 * the requests the server received and the AddressModel that Realm keeps. Setup overwrites both
 * stores' opening hours on the shared server object, and teardown puts the saved values back by
 * position. chooseDelivery must run before returnToStore, because it fills store and pickerIntent,
 * which the result replay needs.
 */
package com.ellenia.direto.activities;

import static com.ellenia.direto.activities.StoreScreen.find;
import static com.ellenia.direto.activities.StoreScreen.texts;
import static com.ellenia.direto.activities.StoreScreen.waitFor;
import static com.ellenia.direto.activities.StoreScreenTest.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import com.ellenia.direto.fragments.ToolBarWebViewFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import org.robolectric.android.controller.ActivityController;
import com.ellenia.direto.DeviceGeocoder;
import com.ellenia.direto.TestDevice;
import com.ellenia.direto.adapters.ViewPagerAdapter;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.tendaDoChurrasco.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/** The address picker as the store screen opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w360dp-h1600dp", shadows = DeviceGeocoder.class)
public class AddressPickerTest {

    /**
     * Returned by TestDevice.setUp; tests edit its per-store JSON and read the requests it
     * recorded.
     */
    private BackendServer server;
    /**
     * Original hours, centro's at index 0 and paulista's at index 1, in the order openAllDay adds
     * them; restoreHours relies on that order.
     */
    private final List<JsonElement> hours = new ArrayList<>();
    /**
     * The store screen the current test opened; chooseDelivery and returnToStore both read it, so
     * it must be set before either runs.
     */
    private StoreActivity store;
    /**
     * The intent the store screen started for the picker; Robolectric's receiveResult matches a
     * result to its request by this same intent.
     */
    private Intent pickerIntent;

    /** Both stores open all day, so an item may be ordered whatever the time; no address chosen yet. */
    @Before
    public void openAllDay() throws Exception {
        // Each store code gives a mutable JsonObject, so changing it changes what the server
        // serves for that store.
        server = TestDevice.setUp();
        for (String code : new String[]{"centro", "paulista"}) {
            // The original value is saved before the next line replaces it, since JsonObject.add
            // on an existing key overwrites it.
            hours.add(server.store(code).get("hours"));
            // Seven weekdays with a single shift from 00:00 to 24:00, so ordering never fails on
            // the time of day.
            server.store(code).add("hours", new JsonParser().parse("[{weekdays:[1,2,3,4,5,6,7],shifts:[['00:00','24:00']]}]"));
        }
        // The call below runs inside a begin/commit pair on the default Realm.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.b(AddressModel.class);
        realm.commitTransaction();
    }

    @After
    public void restoreHours() {
        // Puts back the exact elements saved in openAllDay, so the all-day hours do not outlast
        // this test.
        server.store("centro").add("hours", hours.get(0));
        server.store("paulista").add("hours", hours.get(1));
    }

    @Test
    public void zipCodeTabFindsTheServersAddressAndTheStoreKeepsItWithItsFee() throws Exception {
        // Paulista is store 20 in pickerFromItem; tapping its item ends with the picker open on
        // its first tab.
        AddressActivity picker = pickerFromItem("paulista", "Tenda do Churrasco Paulista", "Prato executivo");
        // Four digits is too short for a zip code, so the field error appears and no search is
        // made.
        searchZip(picker, "0131");
        assertEquals("CEP inválido", error(picker, R.id.zip_wrapper));
        // A well-formed zip that paulista does not deliver to: the picker answers with a snackbar,
        // not a field error.
        searchZip(picker, "01001-000");
        waitFor(() -> "Endereço fora da área de entrega.".equals(snackbar(picker)));
        // The help button starts another activity; the URL it should open travels in the urlKey
        // extra checked below.
        picker.findViewById(R.id.dunno_zip_button).performClick();
        waitFor(() -> true);
        assertEquals("http://m.correios.com.br/movel/buscaCep.do",
                shadowOf(picker).getNextStartedActivity().getStringExtra(ToolBarWebViewFragment.urlKey));
        // A zip inside the area: the address line built from the server's answer must appear
        // before the number is typed.
        searchZip(picker, "01310-100");
        waitFor(() -> texts(picker).contains("01310, Avenida Paulista, Bela Vista, São Paulo"));
        // "12a" is rejected by the number field, so the picker stays open.
        confirm(picker, "12a", "apto 12");
        assertEquals("Número inválido", error(picker, R.id.number_wrapper));
        confirm(picker, "1578", "apto 12");
        waitFor(picker::isFinishing);
        // The zip was typed with a hyphen but is posted as eight digits, as the next assertion
        // checks.
        BackendServer.Request saved = last("tenda-do-churrasco/paulista/address");
        assertEquals("01310100", saved.params.get("address[zipcode]"));
        assertEquals("1578", saved.params.get("address[number]"));

        // The kept address carries the delivery fee of 7.0 that came with the server's answer.
        AddressModel kept = returnToStore(picker);
        assertEquals("Avenida Paulista", kept.getStreet());
        assertEquals("apto 12", kept.getComplement());
        assertEquals(Double.valueOf(7.0), kept.getDeliveryFee().getPrice());
        // Once the address is kept, the store screen goes on to start DeliveryActivity for the
        // tapped item.
        assertEquals(DeliveryActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void streetTabFromMoreInfoFindsPlacesThenTheServersFeeZone() throws Exception {
        // The flag is switched off for this test only; the finally block sets it to true again
        // whatever happens.
        server.store("centro").addProperty("reliable_cheapest_delivery_fee", false);
        try {
            // Opened by hand with id 10 for centro, so store is set before chooseDelivery reads
            // it.
            store = StoreScreen.open(10L, "centro", "Tenda do Churrasco Centro");
            shadowOf(store).clickMenuItem(R.id.more_info);
            waitFor(() -> dialogTexts().contains("Calcular"));
            // Calculate in the more-info dialog leads to the same choose-delivery path as an item
            // tap.
            ShadowDialog.getLatestDialog().findViewById(R.id.calculate).performClick();
            AddressActivity picker = chooseDelivery();
            ((ViewPager) picker.findViewById(R.id.viewpager)).setCurrentItem(1);
            waitFor(() -> true);
            // Page index 1 of the pager adapter is the street search tab.
            View tab = page(picker, 1);
            // A lone space counts as empty and gives the "Informe a rua" error on the wrapper.
            searchStreet(tab, " ");
            assertEquals("Informe a rua", ((TextInputLayout) tab.findViewById(R.id.address_wrapper)).getError().toString());
            searchStreet(tab, "morumbi");
            waitFor(() -> texts(tab).contains("Avenida Morumbi - Morumbi, São Paulo - SP, Brasil"));
            // Picking an out-of-area place shows the snackbar; the change-street button then
            // returns to the search step.
            tapRow(tab, "Avenida Morumbi - Morumbi, São Paulo - SP, Brasil");
            waitFor(() -> "Endereço fora da área de entrega.".equals(snackbar(picker)));
            tab.findViewById(R.id.change_street_button_first_step).performClick();
            waitFor(() -> true);
            searchStreet(tab, "avenida paulista");
            waitFor(() -> texts(tab).contains("Avenida Paulista - Bela Vista, São Paulo - SP, Brasil"));
            tapRow(tab, "Avenida Paulista - Bela Vista, São Paulo - SP, Brasil");
            // The null check is there because the confirm button may not exist in the tab's view
            // until the place's details arrive.
            waitFor(() -> tab.findViewById(R.id.confirm_address_button) != null && tab.findViewById(R.id.confirm_address_button).isShown());
            assertTrue(texts(tab), texts(tab).contains("01310-100, Avenida Paulista"));
            confirm(picker, "900", "");
            waitFor(picker::isFinishing);
            // The fee-zone check posts the chosen place's latitude, so the availability request
            // carries it.
            assertEquals("-23.5631", last("tenda-do-churrasco/centro/availability").params.get("lat"));
            assertEquals("01310-100", last("tenda-do-churrasco/centro/address").params.get("address[zipcode]")); // the place's own zip

            AddressModel kept = returnToStore(picker);
            assertEquals("Avenida Paulista", kept.getStreet());
            assertEquals("Bela Vista", kept.getNeighborhood());
            // Centro's fee here is a percentage type, unlike paulista's fixed 7.0 in the zip test.
            assertEquals("PERCENT", kept.getDeliveryFee().getPriceType());
            // Reopening more-info after the address is kept shows the minimum text starting from
            // 10.
            shadowOf(store).clickMenuItem(R.id.more_info);
            waitFor(() -> dialogTexts().contains("A partir de 10"));
        } finally {
            // Runs even when an assertion fails, so later tests see the flag on.
            server.store("centro").addProperty("reliable_cheapest_delivery_fee", true);
        }
    }

    @Test
    public void myAddressesTabAsksToLogInThenListsTheUsersAddressesTheStoreReaches() throws Exception {
        AddressActivity picker = pickerFromItem("paulista", "Tenda do Churrasco Paulista", "Prato executivo");
        ((ViewPager) picker.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The fragment's view can still be null right after the page change, hence the wait on
        // page 2 itself.
        waitFor(() -> page(picker, 2) != null);
        View tab = page(picker, 2);
        // With no user logged in, only the not-logged container is shown.
        assertTrue(tab.findViewById(R.id.not_logged_container).isShown());
        tab.findViewById(R.id.login_button).performClick();
        waitFor(() -> true);
        Intent loginIntent = shadowOf(picker).getNextStartedActivity();
        // The login screen is built from the exact intent the picker started, so the later result
        // matches it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> true);
        // The email, password and login button are looked up under the parent of container_login,
        // not across the whole activity.
        View form = (View) login.findViewById(R.id.container_login).getParent();
        ((TextView) form.findViewById(R.id.email)).setText("maria@example.com");
        ((TextView) form.findViewById(R.id.password)).setText("churras123");
        form.findViewById(R.id.login_button).performClick();
        waitFor(login::isFinishing);
        // The picker gets RESULT_OK for the login intent and then asks the server for the user's
        // addresses.
        shadowOf(picker).receiveResult(loginIntent, Activity.RESULT_OK, null);
        waitFor(() -> texts(tab).contains("Endereços salvos\nAvenida Paulista, 1578, apto 12\nBela Vista"));
        // Saved addresses the store does not reach are filtered out, so only the paulista one is
        // listed.
        assertTrue(texts(tab), !texts(tab).contains("Praça da Sé") && !texts(tab).contains("Morumbi"));
        // The list request carries context=checkout.
        assertEquals("checkout", last("tenda-do-churrasco/paulista/addresses").params.get("context"));
        tapRow(tab, "Avenida Paulista, 1578, apto 12");
        // Tapping a saved address finishes the picker at once, with no confirm step, so no wait is
        // needed before the assertion.
        assertTrue(picker.isFinishing());
        AddressModel kept = returnToStore(picker);
        assertEquals("1578", kept.getNumber());
        assertEquals(Double.valueOf(7.0), kept.getDeliveryFee().getPrice());
    }

    @Test
    public void myLocationTabAsksForThePermissionThenListsTheServersStreetsNearTheFix() throws Exception {
        AddressActivity picker = pickerFromItem("paulista", "Tenda do Churrasco Paulista", "Prato executivo");
        ((ViewPager) picker.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitFor(() -> page(picker, 3) != null);
        View tab = page(picker, 3);
        // Without the location permission, the tab shows the no-GPS container with its enable
        // button.
        assertTrue(tab.findViewById(R.id.no_gps_container).isShown());
        tab.findViewById(R.id.enable_gps).performClick();
        waitFor(() -> true);
        // Granting in the shadow application makes later permission checks pass.
        shadowOf(picker.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission request shows up as an activity started for result.
        Intent dialog = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The reply repeats the requested names and marks each granted, which is the result shape
        // the platform's permission dialog returns.
        shadowOf(picker).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        waitFor(() -> true);
        fix(picker, -23.6005, -46.7208, 500); // Morumbi: the store reaches none of its streets
        waitFor(() -> "Nenhum endereço encontrado".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ViewPager) picker.findViewById(R.id.viewpager)).getCurrentItem()); // moved on to the next tab, the first
        ((ViewPager) picker.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitFor(() -> true);
        // The tab is looked up again after the switch back rather than reusing the earlier view.
        View again = page(picker, 3);
        // A fix near Rua Augusta with 20 m accuracy; the server answers with two streets, each
        // followed by its neighbourhood.
        fix(picker, -23.5560, -46.6520, 20);
        waitFor(() -> texts(again).contains("Endereços perto de você\nRua Augusta\nConsolação\nAvenida Paulista\nBela Vista"));
        tapRow(again, "Rua Augusta");
        // A street from the location list still needs a number before the picker can finish.
        confirm(picker, "2000", "");
        waitFor(picker::isFinishing);
        AddressModel kept = returnToStore(picker);
        assertEquals("Rua Augusta", kept.getStreet());
        assertEquals(Double.valueOf(7.0), kept.getDeliveryFee().getPrice());
    }

    @Test
    public void aZipWithoutStreetAsksTheFullFormThenThePinOnTheMap() throws Exception {
        // Centro is store 10; its item path opens the picker the same way as paulista's.
        AddressActivity picker = pickerFromItem("centro", "Tenda do Churrasco Centro", "Espeto de picanha");
        // This zip has no street of its own, so the full form with street and neighbourhood fields
        // appears.
        searchZip(picker, "01000-000");
        waitFor(() -> picker.findViewById(R.id.street_wrapper) != null && picker.findViewById(R.id.street_wrapper).isShown());
        // Both fields empty give two errors at once: number and street.
        confirm(picker, "", "");
        assertEquals("Número inválido", error(picker, R.id.number_wrapper));
        assertEquals("Informe a rua", error(picker, R.id.street_wrapper));
        ((TextView) picker.findViewById(R.id.street)).setText("Rua Augusta");
        ((TextView) picker.findViewById(R.id.neighborhood)).setText("Consolação");
        // With the street typed, confirming opens the map screen for result instead of finishing.
        confirm(picker, "10", "");
        waitFor(() -> shadowOf(picker).peekNextStartedActivityForResult() != null);
        Intent mapIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        DeliveryActivity mapScreen = Robolectric.buildActivity(DeliveryActivity.class, mapIntent).setup().get();
        waitFor(() -> true);
        // A one-slot array lets the anonymous callback store the map, since captured locals must
        // be effectively final.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) mapScreen.currentFragment.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap ready) {
                map[0] = ready;
            }
        });
        waitFor(() -> map[0] != null);
        assertEquals(-23.5525, map[0].a().b.latitude, 1e-6); // the camera at the street the device's geocoder found

        mapScreen.findViewById(R.id.finish_button).performClick();
        // Finishing with the camera where it started asks whether the map was moved.
        waitFor(() -> dialogTexts().contains("Você não moveu o mapa"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button keeps the map screen open.
        assertTrue(!mapScreen.isFinishing());
        // Moves the camera target to (-23.5530, -46.6510), so the next finish counts as a moved
        // map.
        map[0].a(CameraUpdateFactory.a(new LatLng(-23.5530, -46.6510)));
        mapScreen.findViewById(R.id.finish_button).performClick();
        waitFor(mapScreen::isFinishing);

        // The map screen's own result intent is replayed to the picker, which then posts the
        // address and finishes.
        shadowOf(picker).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(mapScreen).getResultIntent());
        waitFor(picker::isFinishing);
        BackendServer.Request saved = last("tenda-do-churrasco/centro/address");
        // -23.5530 from the camera is posted as "-23.553", without the trailing zero.
        assertEquals("-23.553", saved.params.get("address[lat]"));
        assertEquals("Rua Augusta", saved.params.get("address[street]"));
        AddressModel kept = returnToStore(picker);
        assertEquals("-46.651", kept.getLng());
    }

    @Test
    public void takeoutNeedsNoAddressNorFeeAndTheReviewScreenShowsItThenItsAddressRowOpensThePicker() throws Exception {
        store = StoreScreen.open(10L, "centro", "Tenda do Churrasco Centro");
        // Tapping the item asks how to receive; the negative button below picks takeout.
        StoreScreenTest.row(find(store.getWindow().getDecorView(), "Espeto de picanha")).performClick();
        waitFor(() -> dialogTexts().contains("Como quer receber?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Both must hold: the address is kept and the options screen has been started.
        waitFor(() -> kept() != null && shadowOf(store).peekNextStartedActivity() != null);
        assertTrue(kept().getTakeout());
        // Takeout keeps an address with no delivery fee at all, null rather than zero.
        assertEquals(null, kept().getDeliveryFee());
        Intent optionsIntent = shadowOf(store).getNextStartedActivity();
        DeliveryActivity options = ItemOptionsTest.options(optionsIntent);
        ItemOptionsTest.tap(options, "Ao ponto");
        // A null message means the options screen must finish, i.e. the line is accepted into the
        // cart.
        ItemOptionsTest.addToCartExpecting(options, null);
        shadowOf(store).receiveResult(optionsIntent, Activity.RESULT_OK, null);
        waitFor(() -> store.findViewById(R.id.floatingButton).isShown());
        store.findViewById(R.id.floatingButton).performClick();
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        // The controller is kept so the review screen can be taken through pause, stop and destroy
        // at the end.
        ActivityController<DeliveryActivity> screen = Robolectric.buildActivity(DeliveryActivity.class, shadowOf(store).getNextStartedActivity()).setup();
        DeliveryActivity review = screen.get();
        waitFor(() -> texts(review).contains("Retirar na loja"));
        // Non-breaking spaces become plain spaces so the expected text can use ordinary spaces
        // after "R$".
        String shown = texts(review).replace('\u00a0', ' ');
        // Takeout shows a fee of 0,00, so the total equals the item's 18,90.
        assertTrue(shown, shown.contains("Taxa de entrega\nR$ 0,00\nTotal\nR$ 18,90\nEntrega em 20 min"));

        // The review screen's address row opens the picker too: delivery to an address with its fee.
        review.findViewById(R.id.change_address_button).performClick();
        waitFor(() -> dialogTexts().contains("Como quer receber?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
        Intent fromReview = shadowOf(review).getNextStartedActivity();
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class, fromReview).setup().get();
        waitFor(() -> ((ViewPager) picker.findViewById(R.id.viewpager)).getAdapter() != null);
        // Centro reaches this zip, unlike paulista in the zip test, so the form for the number
        // appears.
        searchZip(picker, "01001-000");
        waitFor(() -> picker.findViewById(R.id.number) != null);
        confirm(picker, "50", "");
        waitFor(picker::isFinishing);
        shadowOf(review).receiveResult(fromReview, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The new fee of 5,00 is added to 18,90, making the total 23,90.
        waitFor(() -> texts(review).replace('\u00a0', ' ').contains("Taxa de entrega\nR$ 5,00\nTotal\nR$ 23,90"));
        assertTrue(texts(review), texts(review).contains("Praça da Sé, 50"));
        // Ends the review screen's lifecycle.
        screen.pause().stop().destroy();
    }

    /** Taps the item on the store screen as the app opens it; a takeout store asks first, and delivery is chosen. */
    private AddressActivity pickerFromItem(String code, String name, String item) {
        // Any code other than "centro" is opened with id 20.
        store = StoreScreen.open(code.equals("centro") ? 10L : 20L, code, name);
        StoreScreenTest.row(find(store.getWindow().getDecorView(), item)).performClick();
        return chooseDelivery();
    }

    /** A takeout store asks how to receive: delivery is chosen. The picker opens. */
    private AddressActivity chooseDelivery() {
        // A store without the takeout question starts the picker directly, so either outcome ends
        // the wait.
        waitFor(() -> dialogTexts().contains("Como quer receber?") || shadowOf(store).peekNextStartedActivity() != null);
        // Nothing started yet means the dialog is showing; delivery is chosen with its positive
        // button.
        if (shadowOf(store).peekNextStartedActivity() == null) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        }
        // getNextStartedActivity removes the intent from the queue; it is saved for
        // returnToStore's result replay.
        pickerIntent = shadowOf(store).getNextStartedActivity();
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class, pickerIntent).setup().get();
        // The adapter being set means the tabs exist, so page() and findViewById on tab fields can
        // work.
        waitFor(() -> ((ViewPager) picker.findViewById(R.id.viewpager)).getAdapter() != null);
        return picker;
    }

    /** The picker's result goes back to the store screen, which keeps the address for the store. */
    private AddressModel returnToStore(Activity picker) {
        // The picker must have set RESULT_OK before its result intent is handed on.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(store).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> kept() != null);
        return kept();
    }

    /** The address the store screen keeps for its store (the store's own address is kept apart). */
    private static AddressModel kept() {
        // Matches the store id saved in preferences, 0 when none is stored; findFirst gives null
        // when no address matches, which the waits in callers keep polling on.
        return Realm.getDefaultInstance().where(AddressModel.class).equalTo("storeId", com.ellenia.direto.base.AppPreferences.getInstance().getLong("store_id", 0L)).findFirst();
    }

    /** The last request the server received at exactly this path. */
    private BackendServer.Request last(String path) {
        // The list may hold requests at other paths, which removeIf drops; get throws when no
        // request at this exact path remains.
        List<BackendServer.Request> received = server.received(path);
        received.removeIf(request -> !request.path.equals(path));
        return received.get(received.size() - 1);
    }

    private static void searchZip(Activity picker, String zip) {
        ((TextView) picker.findViewById(R.id.zip)).setText(zip);
        picker.findViewById(R.id.zip_button).performClick();
        // Follows the click so the zip search can run before the caller checks the screen.
        waitFor(() -> true);
    }

    /** The device's location provider gives a fix. */
    private static void fix(Activity picker, double lat, double lng, float accuracy) {
        // The fix is built by hand, with its time set to now, and delivered through the shadow
        // LocationManager.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) picker.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Taps the list row showing the text. */
    private static void tapRow(View page, String text) {
        View row = find(page, text);
        // Climbs from the text's view to the row directly under the RecyclerView, so the click
        // lands on the row's listener.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        waitFor(() -> true);
    }

    private static void searchStreet(View tab, String street) {
        ((TextView) tab.findViewById(R.id.address)).setText(street);
        tab.findViewById(R.id.address_button).performClick();
        waitFor(() -> true);
    }

    private static void confirm(Activity picker, String number, String complement) {
        ((TextView) picker.findViewById(R.id.number)).setText(number);
        ((TextView) picker.findViewById(R.id.complement)).setText(complement);
        picker.findViewById(R.id.confirm_address_button).performClick();
        waitFor(() -> true);
    }

    private static View page(Activity picker, int index) {
        // The fragment at that index of the adapter; its view is null until the fragment has been
        // created.
        return ((ViewPagerAdapter) ((ViewPager) picker.findViewById(R.id.viewpager)).getAdapter()).getItem(index).getView();
    }

    private static String error(Activity activity, int wrapperId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(wrapperId)).getError();
        // No error becomes "", so assertions compare strings instead of a null.
        return error == null ? "" : error.toString();
    }

    private static String snackbar(Activity activity) {
        // Null when no snackbar is on screen; callers call equals on the expected text, so null
        // only fails the match.
        TextView text = (TextView) activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

}
