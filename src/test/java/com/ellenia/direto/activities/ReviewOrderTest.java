/*
 * Robolectric tests that drive the review-order screen as a user would. Static helpers build a
 * cart on the store screen: choose answers the delivery-or-takeout question, addPicanha fills in
 * item options, and cartWithPicanha chains them. openCart then starts the review screen from the
 * cart button's intent. Each test checks one area on that screen: totals and vouchers, cart edits,
 * loyalty, the invoice document, payment with login and a fee recheck, or scheduling. The stub
 * server's store JSON is edited per test and put back afterwards, and every review screen opened
 * is tracked so it can be destroyed.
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
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.tendaDoChurrasco.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import com.google.gson.JsonArray;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer;

/** The review screen, opened as a user opens it: an item added on the store screen, then the cart button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w360dp-h1600dp")
public class ReviewOrderTest {

    /**
     * Stub backend from the test device setup; tests also count the requests it received.
     */
    private BackendServer server;
    /**
     * Live JSON of the centro store; edits to it show up in the server's later replies, as the fee
     * and scheduling tests rely on.
     */
    private JsonObject centro;
    /**
     * The store's hours before this test replaced them, so the after hook can put them back.
     */
    private JsonElement hours;
    /**
     * Every review screen openCart builds, so each can be paused, stopped and destroyed after the
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs before each test and makes the store open around the clock, so the store screen never
     * asks about scheduling unless a test sets its own hours.
     */
    @Before
    public void openAllDay() throws Exception {
        server = TestDevice.setUp();
        centro = server.store("centro");
        hours = centro.get("hours");
        // All seven weekdays with a single shift from 00:00 to 24:00, so the store is open
        // whatever day and time the test runs.
        centro.add("hours", new JsonParser().parse("[{weekdays:[1,2,3,4,5,6,7],shifts:[['00:00','24:00']]}]"));
    }

    /** Screens left open would still hear the app's broadcasts in later tests (one app process here). */
    @After
    public void closeAndRestore() {
        // Tears down in the controller's lifecycle order: pause, then stop, then destroy.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        // Only the hours are restored here; the fee test restores its own price change.
        centro.add("hours", hours);
    }

    /** An address on Rua Direita as the address picker's second step gets it from the server (fee zone Centro). */
    static Address ruaDireita() {
        // Form fields as the address step sends them; the map is posted through the app's
        // webservices and the address is read from the blocking reply.
        Map<String, Object> form = new HashMap<>();
        form.put("address[street]", "Rua Direita");
        form.put("address[number]", "50");
        form.put("address[neighborhood]", "Sé");
        form.put("address[city]", "São Paulo");
        form.put("address[state]", "SP");
        form.put("address[zipcode]", "01002000");
        form.put("address[lat]", "-23.5480");
        form.put("address[lng]", "-46.6350");
        // The empty argument is passed as it stands; the first emitted response carries the
        // address.
        return DeliveryApplication.getInstance().getWebservices().setAddress("tenda-do-churrasco", "centro", "", form)
                .toBlocking().first().getData().getAddress();
    }

    /** Taps "Espeto de picanha" on the store screen and chooses delivery to the address (the picker's answer) or takeout (null); gives the item options screen's intent. */
    static Intent choose(StoreActivity store, Address deliverTo) {
        // The delivery question appears once the item is tapped.
        waitFor(() -> dialogTexts().contains("Como quer receber?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(deliverTo == null
                ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
        // Delivery opens the address picker first, while takeout goes straight to item options.
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        Intent intent = shadowOf(store).getNextStartedActivity();
        if (deliverTo != null) {
            // Answers the address picker with the given address under the resultAddress extra,
            // which makes the store go on to item options.
            shadowOf(store).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("resultAddress", deliverTo));
            waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
            intent = shadowOf(store).getNextStartedActivity();
        }
        // For takeout this is the first started intent; for delivery it is the one started after
        // the address answer.
        return intent;
    }

    /**
     * Taps the row that holds the item's text, not the text view itself.
     */
    static void tapPicanha(StoreActivity store) {
        StoreScreenTest.row(find(store.getWindow().getDecorView(), "Espeto de picanha")).performClick();
    }

    /** Picks "Ao ponto" and the amount in item options and adds the item to the cart. */
    static void addPicanha(StoreActivity store, Intent intent, int amount) {
        // Item options built from the intent the store started.
        DeliveryActivity options = ItemOptionsTest.options(intent);
        ItemOptionsTest.tap(options, "Ao ponto");
        // Item options start at an amount of one, so plus is tapped amount minus one times; for an
        // amount of 2 that is a single tap.
        for (int i = 1; i < amount; i++) {
            options.findViewById(R.id.button_plus).performClick();
        }
        ItemOptionsTest.addToCartExpecting(options, null);
        // Hands the item options result back to the store, which shows the cart button once the
        // cart has a line.
        shadowOf(store).receiveResult(intent, Activity.RESULT_OK, null);
        // Callers can open the cart once this returns.
        waitFor(() -> store.findViewById(R.id.floatingButton).isShown());
    }

    /**
     * Opens the store, taps the item, answers delivery (address) or takeout (null), and adds it;
     * the returned store has a cart with one line.
     */
    static StoreActivity cartWithPicanha(Address deliverTo, int amount) {
        StoreActivity store = StoreScreenTest.openCentro();
        tapPicanha(store);
        addPicanha(store, choose(store, deliverTo), amount);
        return store;
    }

    /** The cart button, and the review screen it opens. */
    DeliveryActivity openCart(StoreActivity store) {
        // Opens the review screen from the store's cart button.
        store.findViewById(R.id.floatingButton).performClick();
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        // Builds the review activity from the started intent and takes it through setup, as the
        // system would.
        ActivityController<DeliveryActivity> review = Robolectric.buildActivity(DeliveryActivity.class, shadowOf(store).getNextStartedActivity()).setup();
        opened.add(review);
        // Ready once the finish button no longer shows the loading text and the totals block has
        // been drawn.
        waitFor(() -> !finishButton(review.get()).equals("Carregando…") && screen(review.get()).contains("Total\nR$"));
        return review.get();
    }

    /** The texts on screen, with the currency's no-break spaces as plain spaces. */
    static String screen(Activity activity) {
        return texts(activity).replace('\u00a0', ' ');
    }

    static String finishButton(Activity review) {
        // The finish button's text, with no-break spaces turned into plain spaces as in screen.
        return ((android.widget.TextView) review.findViewById(R.id.finish_button)).getText().toString().replace('\u00a0', ' ');
    }

    static String snackbar(Activity activity) {
        android.widget.TextView text = (android.widget.TextView) activity.findViewById(R.id.snackbar_text);
        // Gives an empty string while no snackbar is shown, so the waits can compare before one
        // appears.
        return text == null ? "" : text.getText().toString();
    }

    /** Opens the voucher dialog, types the code and taps "use". */
    static void useVoucher(Activity review, String code) {
        // The voucher button opens the discount dialog; the code is typed into its field.
        review.findViewById(R.id.voucher_button).performClick();
        waitFor(() -> dialogTexts().contains("Cupom de desconto"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.voucher)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An always-true condition, so the wait ends after its first check; the caller waits for
        // the outcome itself.
        waitFor(() -> true);
    }

    /**
     * Delivery of one picanha is below the R$ 20,00 minimum, so finishing is refused. After that,
     * vouchers are tried: an empty code, an unknown code and a valid one.
     */
    @Test
    public void reviewShowsTheCartTotalsAndTheMinimumOrderThenAVoucherCheckedByTheServer() {
        // The delivery address is the one from the server, so the Centro fee of R$ 5,00 applies.
        DeliveryActivity review = openCart(cartWithPicanha(ruaDireita(), 1));
        String screen = screen(review);
        assertTrue(screen, screen.contains("Entre para fazer o pedido\nRua Direita, 50 - Sé"));
        assertTrue(screen, screen.contains("1x Espeto de picanha (R$ 18,90)\n") && screen.contains("• Ponto da carne: Ao ponto"));
        // 18,90 plus the 5,00 fee gives 23,90.
        assertTrue(screen, screen.contains("Subtotal\nR$ 18,90\nTaxa de entrega\nR$ 5,00\nTotal\nR$ 23,90\nEntrega em 30 a 50 min"));
        // The 18,90 subtotal is under the 20,00 minimum, so the button shows the minimum instead
        // of going on.
        assertEquals("Pedido mínimo de R$ 20,00", finishButton(review));
        ((EditText) review.findViewById(R.id.order_notes)).setText("Interfone quebrado");
        // The note typed on the review screen is stored on the cart.
        waitFor(() -> "Interfone quebrado".equals(ItemOptionsTest.cart().getNote()));
        review.findViewById(R.id.finish_button).performClick();
        // Tapping the button below the minimum explains why in a dialog.
        waitFor(() -> dialogTexts().replace('\u00a0', ' ').contains("O pedido mínimo desta loja é de R$ 20,00."));
        ShadowDialog.getLatestDialog().dismiss();

        // Request count before the empty code, to show that code never reaches the server.
        int asked = server.received("tenda-do-churrasco/centro/vouchers/").size();
        useVoucher(review, "");
        waitFor(() -> snackbar(review).equals("Cupom inválido"));
        // The empty code was rejected without a request.
        assertEquals(asked, server.received("tenda-do-churrasco/centro/vouchers/").size());
        useVoucher(review, "NADA");
        // An unknown code is sent to the server, and the snackbar quotes it.
        waitFor(() -> snackbar(review).equals("Cupom \"NADA\" inválido"));
        useVoucher(review, "tenda10");
        // 10% of 18.90 off; the fee is added after the discount.
        waitFor(() -> screen(review).contains("Cupom de desconto\nR$ 1,89\nTotal\nR$ 22,01"));
        // With a voucher applied, the option to use one is gone.
        assertTrue(!screen(review).contains("Usar cupom"));
    }

    /** The cart sheet from "change order info", once it lists its line. */
    static android.app.Dialog cartSheet(Activity review) {
        // The sheet is ready once it lists the two-picanha line; it is only opened on carts of
        // that size.
        review.findViewById(R.id.change_order_info_button).performClick();
        waitFor(() -> dialogTexts().contains("2x Espeto de picanha"));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Takeout of two picanhas: delete a line and undo it, then edit the line in item options.
     */
    @Test
    public void cartEditRemovesALineWithUndoAndEditsOneInItemOptionsAndTheTotalsFollow() {
        DeliveryActivity review = openCart(cartWithPicanha(null, 2));
        // Takeout (null address) shows store pickup and no fee.
        assertTrue(screen(review), screen(review).contains("Retirar na loja\n"));
        // 2 × 18,90 = 37,80 with a 0,00 fee, which is above the 20,00 minimum.
        assertTrue(screen(review), screen(review).contains("Subtotal\nR$ 37,80\nTaxa de entrega\nR$ 0,00\nTotal\nR$ 37,80\nEntrega em 20 min"));
        assertEquals("Continuar", finishButton(review));

        cartSheet(review).findViewById(R.id.icon_delete).performClick();
        // With the only line removed the subtotal is 0,00, so the button falls back to the minimum
        // text.
        waitFor(() -> snackbar(review).equals("Item removido") && screen(review).contains("Subtotal\nR$ 0,00"));
        assertEquals("Pedido mínimo de R$ 20,00", finishButton(review));
        // The snackbar's undo action puts the line back, and the totals and button return.
        review.findViewById(R.id.snackbar_action).performClick();
        waitFor(() -> screen(review).contains("Subtotal\nR$ 37,80") && finishButton(review).equals("Continuar"));

        // The edit icon starts item options for the existing line.
        cartSheet(review).findViewById(R.id.icon_edit).performClick();
        Intent edit = shadowOf(review).getNextStartedActivity();
        DeliveryActivity options = ItemOptionsTest.options(edit);
        ItemOptionsTest.tap(options, "Bem passada");
        // One plus on the line's amount of 2 gives 3.
        options.findViewById(R.id.button_plus).performClick();
        ItemOptionsTest.addToCartExpecting(options, null);
        // The edit's result goes back to the review screen, which reports it and redraws the line.
        shadowOf(review).receiveResult(edit, Activity.RESULT_OK, null);
        waitFor(() -> snackbar(review).equals("Item alterado") && screen(review).contains("• Ponto da carne: Bem passada"));
        // 3 × 18,90 = 56,70 takeout total.
        assertTrue(screen(review), screen(review).contains("3x Espeto de picanha (R$ 18,90)") && screen(review).contains("Total\nR$ 56,70"));
    }

    /** A session the device keeps from an earlier login, saved as the login screen saves it. */
    static void logIn() {
        // Logs in through the app's webservices with the stub server's test account.
        LoginResponse login = DeliveryApplication.getInstance().getWebservices()
                .login("tenda-do-churrasco", "centro", "maria@example.com", "churras123", "test").toBlocking().first();
        Realm realm = Realm.getDefaultInstance();
        // Turns the returned user into a Realm model and attaches the access token before saving,
        // so the review screen finds a logged-in user.
        UserModel user = login.getLoginWrapper().getUser().toUserModel(realm);
        user.setToken(login.getLoginWrapper().getToken().getAccessToken());
        user.saveWithToken(realm);
    }

    /**
     * Opens the name dialog from the review screen, enters the name and confirms.
     */
    static void renameTo(Activity review, String name) {
        review.findViewById(R.id.change_user_name_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /**
     * A logged-in user on delivery of two picanhas gets the server's R$ 8,00 reward, and using it
     * removes the voucher option.
     */
    @Test
    public void loyaltyFromTheServerForALoggedInUserExcludesTheVoucher() {
        StoreActivity store = cartWithPicanha(ruaDireita(), 2);
        // The login happens after the cart is filled but before the review opens, so the review
        // sees the session from the start.
        logIn();
        DeliveryActivity review = openCart(store);
        waitFor(() -> screen(review).contains("Você ganhou R$ 8,00 de desconto"));
        assertTrue(screen(review), screen(review).contains("Maria Souza\nAlterar\nRua Direita, 50 - Sé"));
        // A blank name is refused with a snackbar.
        renameTo(review, " ");
        waitFor(() -> snackbar(review).equals("Nome inválido"));
        renameTo(review, "Maria S.");
        waitFor(() -> screen(review).contains("Maria S.\nAlterar\nRua Direita"));
        // The new name is saved to the user stored in Realm, not only shown.
        assertEquals("Maria S.", Realm.getDefaultInstance().where(UserModel.class).findFirst().getName());
        review.findViewById(R.id.loyalty_button).performClick();
        // 37.80 less the 8.00 reward, plus the 5.00 fee.
        waitFor(() -> screen(review).contains("Prêmio de fidelidade\nR$ 8,00\nTotal\nR$ 34,80"));
        assertTrue(screen(review), !screen(review).contains("Usar cupom"));

        // Applied once, the reward stays on the cart: the screen opened again shows it without asking.
        DeliveryActivity again = openCart(store);
        waitFor(() -> screen(again).contains("Total\nR$ 34,80"));
        assertTrue(!screen(again).contains("Usar cupom"));
    }

    /**
     * The invoice document dialog checks the typed number and keeps it for the next review of the
     * same store.
     */
    @Test
    public void invoiceDocumentMustBeACpfOrCnpjAndIsKeptForTheStore() {
        StoreActivity store = cartWithPicanha(null, 1);
        DeliveryActivity review = openCart(store);
        review.findViewById(R.id.change_invoice_document).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) dialog.findViewById(com.facebook.R.id.checkbox)).setChecked(true);
        EditText document = (EditText) dialog.findViewById(R.id.document);
        // A number too short for either form is refused.
        document.setText("123456");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field shows an error and the dialog stays open.
        assertEquals("CPF/CNPJ inválido", String.valueOf(document.getError()));
        assertTrue(dialog.isShowing());
        // A CNPJ in its formatted form is accepted and closes the dialog.
        document.setText("11.222.333/0001-81");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen(review).contains("CPF/CNPJ na nota\n11.222.333/0001-81"));
        assertTrue(!dialog.isShowing());

        // A new review screen for the same store still shows the saved document.
        DeliveryActivity again = openCart(store);
        waitFor(() -> screen(again).contains("CPF/CNPJ na nota\n11.222.333/0001-81"));
        again.findViewById(R.id.change_invoice_document).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) dialog.findViewById(com.facebook.R.id.checkbox)).setChecked(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen(again).contains("CPF/CNPJ na nota\nNão incluir"));
    }

    /**
     * Delivery of two picanhas while the store's fee changes after the address was picked.
     * Finishing asks how to pay, sends the guest to log in, then rechecks the fee with the server.
     */
    @Test
    public void nextAsksHowToPayLogsInFirstAndRechecksTheFeeWithTheServer() throws Exception {
        DeliveryActivity review = openCart(cartWithPicanha(ruaDireita(), 2));
        // The first fee zone, the one the Rua Direita address falls in.
        JsonObject zone = centro.getAsJsonArray("fees").get(0).getAsJsonObject();
        zone.addProperty("price", 6.0); // the store changed its fee since the address was chosen
        // Address requests so far; the recheck should add exactly one.
        int sentBefore = server.received("tenda-do-churrasco/centro/address").size();
        // The price is set back in finally because the after hook does not restore fees, even if
        // an assertion fails.
        try {
            review.findViewById(R.id.finish_button).performClick();
            waitFor(() -> dialogTexts().contains("Como deseja pagar?"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
            Intent loginIntent = shadowOf(review).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
            android.view.ViewGroup pager = (android.view.ViewGroup) login.findViewById(R.id.viewpager);
            // Takes the first pager page if it holds the login form, otherwise the second.
            android.view.View form = pager.getChildAt(0).findViewById(R.id.container_login) != null ? pager.getChildAt(0) : pager.getChildAt(1);
            ((EditText) form.findViewById(R.id.email)).setText("maria@example.com");
            ((EditText) form.findViewById(R.id.password)).setText("churras123");
            form.findViewById(R.id.login_button).performClick();
            // The login screen finishes itself after a successful login.
            waitFor(login::isFinishing);
            // Returns the login screen's own result code to the review screen, as the framework
            // would.
            shadowOf(review).receiveResult(loginIntent, shadowOf(login).getResultCode(), null);
            // After login the fee is sent to the server again, and the change from 5,00 to 6,00 is
            // reported.
            waitFor(() -> dialogTexts().replace('\u00a0', ' ').contains("A taxa de entrega mudou de R$ 5,00 para R$ 6,00."));
            assertEquals(1, server.received("tenda-do-churrasco/centro/address").size() - sentBefore);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
            // Accepting the new fee goes on to the payment methods screen.
            assertEquals("com.ellenia.direto.fragments.PaymentMethodsFragment", shadowOf(review).getNextStartedActivity().getStringExtra("fragment_name"));
            // 37,80 plus the new 6,00 fee gives 43,80.
            waitFor(() -> screen(review).contains("Taxa de entrega\nR$ 6,00\nTotal\nR$ 43,80"));

            // Unchanged since: straight to payment.
            review.findViewById(R.id.finish_button).performClick();
            waitFor(() -> dialogTexts().contains("Como deseja pagar?"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
            assertEquals("com.ellenia.direto.fragments.OnlinePaymentFragment", shadowOf(review).getNextStartedActivity().getStringExtra("fragment_name"));
        } finally {
            // The zone's fee goes back to 5,00 for later tests.
            zone.addProperty("price", 5.0);
        }
    }

    /**
     * In the date picker (the server's days: tomorrow to six days on, the store being shut
     * today) picks the day `offset` days on, then the time the time picker opens at (the served
     * slot nearest the clock); gives that day and time.
     */
    static Calendar pickSchedule(Activity activity, int offset) {
        // The date picker is a fragment found by its tag; the wait covers the time before it is
        // added.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog date = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Offsets from today: the check starts one day on, then five more for the max, then moves
        // to the chosen day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // Tomorrow is the first day offered.
        assertEquals(DateHelper.formatCalendar(day), DateHelper.formatCalendar(date.getMinDate()));
        day.add(Calendar.DAY_OF_MONTH, 5);
        // Six days on is the last day offered.
        assertEquals(DateHelper.formatCalendar(day), DateHelper.formatCalendar(date.getMaxDate()));
        // From six days on, offset − 6 lands on offset days from today; for an offset of 2 that is
        // 6 + 2 − 6 = 2.
        day.add(Calendar.DAY_OF_MONTH, offset - 6);
        // Selects the day as the picker's calendar would, then confirms with its OK button, which
        // leads to the time picker.
        date.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("Timepickerdialog") != null);
        TimePickerDialog time = (TimePickerDialog) activity.getFragmentManager().findFragmentByTag("Timepickerdialog");
        // Half-hour slots from 11:00 to 14:30.
        assertTrue(time.isOutOfRange(new Timepoint(10, 30)) && !time.isOutOfRange(new Timepoint(11, 0))
                && !time.isOutOfRange(new Timepoint(14, 30)) && time.isOutOfRange(new Timepoint(14, 45)) && time.isOutOfRange(new Timepoint(15, 0)));
        Timepoint at = time.getSelectedTime();
        time.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Lets the confirmation be handled before the chosen day and time are returned.
        waitFor(() -> true);
        // The returned calendar carries the chosen day with the picker's hour and minute.
        day.set(Calendar.HOUR_OF_DAY, at.getHour());
        day.set(Calendar.MINUTE, at.getMinute());
        return day;
    }

    static String scheduled(Activity activity) {
        long time = ItemOptionsTest.cart().getScheduledTimeOrZero();
        // Empty when nothing is scheduled. Otherwise the date and time as formatted by the helper,
        // then a bar, then the localized date and time the screen shows; callers split on the bar.
        return time == 0 ? "" : DateHelper.formatCalendar(at(time)) + " " + DateHelper.formatTime(time) + "|" + DateHelper.formatDateTime(activity, time);
    }

    static Calendar at(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * Only today and three days on are shut, so tapping an item offers scheduling. The review then
     * shows the slot and can change it.
     */
    @Test
    public void aClosedStoreOffersSchedulingInTheServersDaysAndHoursAndTheReviewShowsAndChangesTheTime() {
        // Shut today and three days on: that day alone is disabled in the picker.
        Calendar shut = Calendar.getInstance();
        shut.add(Calendar.DAY_OF_MONTH, 3);
        JsonArray openDays = new JsonArray();
        // Calendar weekdays run from SUNDAY (1) to SATURDAY (7).
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            // Leaving out today's weekday closes the store now; the picker's range of tomorrow to
            // six days on never reaches today's weekday again, which recurs at seven days.
            if (day != Calendar.getInstance().get(Calendar.DAY_OF_WEEK) && day != shut.get(Calendar.DAY_OF_WEEK)) {
                openDays.add(day);
            }
        }
        // Open days with a single 11:00 to 15:00 shift replace the all-day hours set before the
        // test.
        centro.add("hours", new JsonParser().parse("[{weekdays:" + openDays + ",shifts:[['11:00','15:00']]}]"));
        StoreActivity store = StoreScreenTest.openCentro();
        tapPicanha(store);
        waitFor(() -> dialogTexts().contains("A loja está fechada, mas você pode agendar seu pedido."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> store.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        Calendar[] disabled = ((DatePickerDialog) store.getFragmentManager().findFragmentByTag("Datepickerdialog")).getDisabledDays();
        // Within the offered range only three days on falls on a shut weekday.
        assertEquals(1, disabled.length);
        assertEquals(DateHelper.formatCalendar(shut), DateHelper.formatCalendar(disabled[0]));
        // Two days on stays clear of the shut day.
        Calendar chosen = pickSchedule(store, 2);
        // After scheduling, the delivery question comes as usual; takeout is chosen here.
        addPicanha(store, choose(store, null), 2);
        // The cart's scheduled time matches the day and time that were picked.
        assertEquals(DateHelper.formatCalendar(chosen) + " " + DateHelper.formatTime(chosen.getTimeInMillis()), scheduled(store).split("\\|")[0]);

        DeliveryActivity review = openCart(store);
        // The screen shows the pickup line and the scheduled time, each with its change button.
        assertTrue(screen(review), screen(review).contains("Retirar na loja\nAlterar\n" + scheduled(review).split("\\|")[1] + "\nAlterar"));
        // The store being closed, "change" goes straight to the date picker.
        review.findViewById(R.id.change_schedule_button).performClick();
        // Four days on also avoids the shut day at three.
        Calendar again = pickSchedule(review, 4);
        // Waits until the cart holds the new day and the screen shows it.
        waitFor(() -> scheduled(review).startsWith(DateHelper.formatCalendar(again) + " ")
                && screen(review).contains("Retirar na loja\nAlterar\n" + scheduled(review).split("\\|")[1] + "\nAlterar"));

        // Scheduled, the order goes on past the closed store: the payment question comes next.
        review.findViewById(R.id.finish_button).performClick();
        // The closed store does not block finishing a scheduled order.
        waitFor(() -> dialogTexts().contains("Como deseja pagar?"));
    }
}
