/*
 * Drives the store screen through the jobs a user sees. These are the menu and its unavailable
 * items, the toolbar fading while the list scrolls, the hours and more-info dialogs, the open or
 * closed status line, the side menu, the last-order footer and its repeat button, the cart button,
 * the logo viewer and a store deep link. Most tests start with openCentro, which relies on
 * StoreScreen.open, then act on views and check the text gathered from visible views or from the
 * latest dialog. The pt-BR qualifier fixes both the language and formats such as "R$ 18,90".
 * statusWithHoursToday temporarily rewrites one store's hours in the server data. saveOrder writes
 * orders directly into Realm, and the screen is expected to pick them up from there.
 */
package com.ellenia.direto.activities;

import static com.ellenia.direto.activities.StoreScreen.find;
import static com.ellenia.direto.activities.StoreScreen.fragment;
import static com.ellenia.direto.activities.StoreScreen.texts;
import static com.ellenia.direto.activities.StoreScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.presenters.StorePresenter;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.ItemModel;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.tendaDoChurrasco.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The store screen's jobs, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w360dp-h640dp")
public class StoreScreenTest {

    /**
     * Must equal the name the server returns for store 10 with code "centro", because open waits
     * for this text to appear on screen.
     */
    static final String CENTRO = "Tenda do Churrasco Centro";

    static StoreActivity openCentro() {
        return StoreScreen.open(10L, "centro", CENTRO);
    }

    /**
     * Returns an empty string when no dialog exists or it was dismissed, so contains checks inside
     * waitFor simply keep polling instead of throwing.
     */
    static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    /**
     * Climbs parents until it reaches the row container; the precondition is that the given view
     * sits inside a menu_item_content, since otherwise the climb leaves the view tree.
     */
    static View row(View text) {
        while (text.getId() != R.id.menu_item_content) {
            text = (View) text.getParent();
        }
        return text;
    }

    @Test
    public void menuShowsTheStoreItsCategoriesAndItemsAndTheToolbarFades() {
        StoreActivity activity = openCentro();
        String screen = texts(activity);
        assertTrue(screen, screen.contains("Praça da Sé, 100 - Sé"));
        // Consecutive lines fix the order within a row: the category header, then the name, the
        // description and the price with a comma decimal.
        assertTrue(screen, screen.contains("Espetos\nEspeto de picanha\nPicanha na brasa com farofa\nR$ 18,90"));
        // Short supply: dimmed, with its label in place of the price.
        TextView frango = find(activity.getWindow().getDecorView(), "Espeto de frango");
        // An item in short supply is drawn at 0.7 alpha, with a tolerance of 0.01.
        assertEquals(0.7f, frango.getAlpha(), 0.01);
        assertTrue(texts(row(frango)).contains("Esgotado"));

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The header's rating value serves as the scroll span of the cover. Scrolling half of it
        // should give about half opacity: 255 × 0.5 ≈ 127, checked within 3.
        int cover = fragment(activity).adapter.header.rating;
        assertTrue(cover > 0);
        list.scrollBy(0, cover / 2);
        // A condition that is already true, so the only effect is the final idle that lets the
        // scroll listeners and redraw run.
        waitFor(() -> true);
        assertEquals(127, ((ColorDrawable) toolbar.getBackground()).getAlpha(), 3);
        assertEquals("", toolbar.getTitle().toString());
        // A 5000 px scroll goes far past the cover, so the toolbar must be fully opaque (255) and
        // carry the store name as its title.
        list.scrollBy(0, 5000);
        waitFor(() -> texts(activity).contains("Suco natural"));
        assertEquals(255, ((ColorDrawable) toolbar.getBackground()).getAlpha());
        assertEquals(CENTRO, toolbar.getTitle().toString());

        // Hidden items and categories without items are left out.
        screen = texts(activity);
        assertTrue(screen, screen.contains("Bebidas\nRefrigerante lata"));
        // Neither text may appear anywhere on screen, even after scrolling to the end of the menu.
        assertFalse(screen, screen.contains("Cerveja") || screen.contains("Sobremesas"));
        // An unavailable item tells why when tapped.
        row(find(activity.getWindow().getDecorView(), "Suco natural")).performClick();
        waitFor(() -> dialogTexts().contains("Produto indisponível"));
        String why = dialogTexts();
        // The reasons follow a blank line as bullet lines, so the exact separators are part of the
        // check.
        assertTrue(why, why.contains("Volta amanhã:\n\n") && why.contains("• sem laranjas\n") && why.contains("• sem limões\n"));
    }

    @Test
    public void businessHoursDialogListsTheDaysAndShifts() {
        StoreActivity activity = openCentro();
        activity.findViewById(R.id.store_time_table).performClick();
        waitFor(() -> dialogTexts().contains("Horário de funcionamento"));
        // Each day abbreviation is followed by its shifts. Because "seg" comes right after the
        // second Sunday shift, the check also proves that Sunday has exactly those two shifts, in
        // that order.
        assertTrue(dialogTexts(), dialogTexts().contains("dom\n11:00 às 15:00\n18:00 às 23:30\nseg\n"));
    }

    @Test
    public void storeOpenNowShowsUntilWhen() {
        // A 00:00–24:00 shift today means the store is open whenever the test runs, so the status
        // shows the closing time.
        assertEquals("Aberto até 24:00", statusWithHoursToday("00:00", "24:00", 0));
    }

    @Test
    public void storeOpeningLaterTodayShowsAtWhatTime() {
        // A shift starting at 23:59 today has not begun at almost any run time, so the status
        // shows the opening time instead.
        assertEquals("Abre às 23:59", statusWithHoursToday("23:59", "24:00", 0));
    }

    @Test
    public void storeNotOpeningTodayShowsClosed() {
        // An offset of 1 puts the only shift on tomorrow, leaving nothing that opens today.
        assertEquals("Loja fechada", statusWithHoursToday("11:00", "15:00", 1));
    }

    /** The status line of the Paulista store when the server holds one shift a week, on today + dayOffset. */
    private static String statusWithHoursToday(String start, String end, int dayOffset) {
        // This JSON object is edited in place and restored in finally, so the edit only takes
        // effect if the server answers from this same object.
        JsonObject paulista = TestDevice.setUp().store("paulista");
        JsonElement hours = paulista.get("hours");
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); the code shifts it to 0–6, adds the
        // offset, wraps with % 7 and shifts back. For example, Saturday (7) with offset 1 gives (6
        // + 1) % 7 + 1 = 1, which is Sunday.
        int day = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1 + dayOffset) % 7 + 1;
        // Gson's JsonParser.parse is lenient, so unquoted keys and single-quoted strings are
        // accepted in this literal.
        paulista.add("hours", new JsonParser().parse("[{weekdays:[" + day + "],shifts:[['" + start + "','" + end + "']]}]"));
        try {
            StoreActivity activity = StoreScreen.open(20L, "paulista", "Tenda do Churrasco Paulista");
            TextView status = (TextView) activity.findViewById(R.id.store_time_table);
            boolean open = fragment(activity).isStoreOpen();
            // The status color must follow isStoreOpen: green when open, red otherwise.
            assertEquals(activity.getResources().getColor(open ? R.color.green : R.color.red), status.getCurrentTextColor());
            return status.getText().toString();
        } finally {
            // Put back even when an assertion fails, so later tests receive the store's real
            // hours.
            paulista.add("hours", hours);
        }
    }

    @Test
    public void moreInfoShowsWaitingTimePhoneAndDeliveryFee() {
        StoreActivity activity = openCentro();
        // Fires the options-menu item as if the user had selected it.
        shadowOf(activity).clickMenuItem(R.id.more_info);
        waitFor(() -> dialogTexts().contains("Mais informações"));
        String info = dialogTexts();
        assertTrue(info, info.contains("A partir de R$"));
        // The currency prefix and the amount are checked separately because they may sit in
        // different views, which the collected text separates with a newline.
        assertTrue(info, info.contains("5,00"));
        assertTrue(info, info.contains("30 a 50 min"));
        assertTrue(info, info.contains("(11) 3333-1000"));
    }

    @Test
    public void sideMenuOffersGuestLoginAndAnotherStoreWhoseCancelKeepsThisOne() {
        StoreActivity activity = openCentro();
        NavigationView menu = (NavigationView) activity.findViewById(R.id.side_menu_navigation_view);
        assertEquals("Olá, visitante\nToque para entrar\n", texts(menu.getHeaderView(0)));
        assertTrue(menu.getMenu().findItem(R.id.item_login).isVisible());
        assertFalse(menu.getMenu().findItem(R.id.item_logout).isVisible());
        menu.getHeaderView(0).performClick();
        // Tapping the side menu header starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        menu.getMenu().performIdentifierAction(R.id.item_other_store, 0);
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), brand.getComponent().getClassName());
        // Building the brand screen resets store_id to 0, as the next line checks.
        Robolectric.buildActivity(BrandActivity.class, brand).setup();
        assertEquals(Long.valueOf(0), AppPreferences.getInstance().getLong("store_id", -1L));
        // A cancelled result from the brand screen must restore both the previous store id and its
        // code.
        shadowOf(activity).receiveResult(brand, Activity.RESULT_CANCELED, null);
        assertEquals(Long.valueOf(10), AppPreferences.getInstance().getLong("store_id", -1L));
        assertEquals("centro", AppPreferences.getInstance().getString("store_encoded", ""));
    }

    /** An order as the payment screens save it. */
    static void saveOrder(long id, String status, long createdAt) {
        // Reads store 10, so openCentro must have run first; otherwise store is null and the
        // address line throws.
        Realm realm = Realm.getDefaultInstance();
        StoreModel store = realm.where(StoreModel.class).equalTo("id", 10L).findFirst();
        ItemModel item = new ItemModel();
        item.setId(101L);
        item.setName("Espeto de picanha");
        CartItemModel line = new CartItemModel();
        line.setId(id);
        line.setItem(item);
        line.setAmount(2);
        line.setUnitPriceValue(18.9);
        PurchaseHistoryModel order = new PurchaseHistoryModel();
        AddressModel address = new AddressModel(store.getAddress());
        address.setTimestamp(0L);
        order.setAddress(address);
        order.getItems().add(line);
        order.setStoreId(10L);
        order.setPaymentMethod("Dinheiro");
        order.setId(id);
        order.setScheduled(false);
        order.setStatus(status);
        order.setCreatedAt(createdAt);
        // Matches the single line: 2 × 18.90 = 37.80.
        order.setFormattedTotal("R$ 37,80");
        order.saveInRealm(realm);
    }

    @Test
    public void lastOrderShowsInTheFooterThenAsARowThatRepeatsIt() {
        StoreActivity activity = openCentro();
        StoreFragment fragment = fragment(activity);
        // A WAITING order shows in the footer as "AGUARDANDO", in the red warning color.
        saveOrder(1L, "WAITING", System.currentTimeMillis());
        View footer = activity.findViewById(R.id.last_order_footer);
        waitFor(() -> footer.getVisibility() == View.VISIBLE);
        TextView status = (TextView) activity.findViewById(R.id.last_order_footer_status);
        assertEquals("AGUARDANDO", status.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.red_warning), status.getCurrentTextColor());
        String sheet = texts(footer);
        assertTrue(sheet, sheet.contains("Total: R$ 37,80\nPagamento: Dinheiro\nEntregar em: "));

        // A createdAt one millisecond later makes order 2 the newer one. Once the newest order is
        // DONE, the footer hides and a "last order" row with the repeat button appears instead.
        saveOrder(2L, "DONE", System.currentTimeMillis() + 1);
        waitFor(() -> texts(activity).contains("Último pedido") && texts(activity).contains("ENTREGUE"));
        assertEquals(View.GONE, footer.getVisibility());
        TextView repeat = (TextView) activity.findViewById(R.id.repeat_order_button);
        repeat.performClick();
        // The cart is inspected only after the repeat action has started the next screen.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(1, ((StorePresenter) fragment.presenter).store.getCart().getCartItems().size());
        // Repeating rebuilds the cart from the order's lines: one line of 2 × 18.9 = 37.8.
        assertEquals(37.8, ((StorePresenter) fragment.presenter).store.getCart().getSubtotal(), 0.001);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("fragment_name").endsWith("ReviewOrderFragment"));
    }

    @Test
    public void cartButtonShowsOnceTheCartHasAnItem() {
        StoreActivity activity = openCentro();
        View cartButton = activity.findViewById(R.id.floatingButton);
        // Hidden at first because open cleared this store's cart.
        assertEquals(View.GONE, cartButton.getVisibility());
        Realm realm = Realm.getDefaultInstance();
        CartItemModel line = new CartItemModel();
        line.setId(7L);
        line.setAmount(1);
        line.setUnitPriceValue(6.0);
        // Adding a line straight into the stored cart must be enough to make the button appear.
        realm.where(StoreModel.class).equalTo("id", 10L).findFirst().getCart().addItem(realm, line);
        waitFor(() -> cartButton.getVisibility() == View.VISIBLE);
    }

    @Test
    public void logoOpensThePhotoViewerWhichCloses() {
        StoreActivity activity = openCentro();
        activity.findViewById(R.id.logo_image).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The extra carries the image path exactly as the store data gives it.
        assertEquals("images/centro-logo.png", intent.getStringExtra("image_url"));
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        ImageView image = (ImageView) photo.findViewById(R.id.imageView);
        waitFor(() -> image.getDrawable() != null);
        // The loading view hides once the image has its drawable.
        assertEquals(View.GONE, photo.findViewById(R.id.loading).getVisibility());
        photo.findViewById(R.id.close).performClick();
        waitFor(photo::isFinishing);
    }

    @Test
    public void storeDeepLinkOpensThatStoreWhichTheNextLaunchOpensWhole() {
        // Opens the Paulista store first, so the link has to switch away from a different saved
        // store.
        StoreScreen.open(20L, "paulista", "Tenda do Churrasco Paulista");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tendadochurrasco://store/tenda-do-churrasco/centro"));
        // The manifest's intent filter must route store links to StoreActivity.
        assertEquals(StoreActivity.class.getName(), org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        // The lifecycle stops short of visible(), so the preference check below runs before the
        // first layout.
        ActivityController<StoreActivity> controller = Robolectric.buildActivity(StoreActivity.class, link).create().start().postCreate(null).resume();
        waitFor(() -> AppPreferences.getInstance().getLong("store_id", 0L) == 10L); // the answer before the first layout
        StoreActivity activity = controller.visible().get();
        waitFor(() -> texts(activity).contains("Tenda do Churrasco Centro\nPraça da Sé, 100 - Sé"));
        waitFor(() -> texts(activity).contains("Espeto de picanha")); // the menu may come after the header
        // Following the link also saves the store code, not just its id.
        assertEquals("centro", AppPreferences.getInstance().getString("store_encoded", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A plain launch afterwards must reopen the linked store from the saved preferences, with
        // both header and menu.
        StoreActivity again = Robolectric.buildActivity(StoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(again).contains("Tenda do Churrasco Centro\nPraça da Sé, 100 - Sé") && texts(again).contains("Espeto de picanha"));
    }
}
