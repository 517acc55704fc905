/*
 * Robolectric tests of the payment screen, reached from the cart button through the review screen
 * and its question of how to pay. They check on-delivery methods and change, a saved card with a
 * billing address asked for by the server, and a new card validated field by field. They also
 * cover a scheduled order, the request body the server logged under ORDERS, and the checkout-done
 * dialog with the store screen it reopens. setUp keeps the store open all day and tearDown
 * restores its hours. Every controller built here is collected in opened so tearDown can destroy
 * it. Logging in calls the web service directly and saves the user as the app does. finish is used
 * only for input the screen should refuse: it asserts that no order request was sent.
 */
package com.ellenia.direto.activities;

import static com.ellenia.direto.activities.ReviewOrderTest.screen;
import static com.ellenia.direto.activities.StoreScreen.texts;
import static com.ellenia.direto.activities.StoreScreen.waitFor;
import static com.ellenia.direto.activities.StoreScreenTest.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.Card;
import com.ellenia.direto.model.Order;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.tendaDoChurrasco.R;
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
import java.util.List;

import stubserver.BackendServer;

/** Paying on delivery or online, the order sent to the server, and the checkout-done dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w360dp-h1600dp")
public class PaymentTest {

    /**
     * The request path whose log the tests count and read for the order bodies sent.
     */
    private static final String ORDERS = "tenda-do-churrasco/centro/orders";
    private BackendServer server;
    /**
     * The store's own hours, put back after each test.
     */
    private JsonElement hours;
    private StoreActivity store;
    /**
     * Every screen built through start or confirmCheckout, destroyed in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The store open all day, so an order may be sent whatever the time. */
    @Before
    public void openAllDay() {
        server = TestDevice.setUp();
        hours = server.store("centro").get("hours");
        // Gson's JsonParser accepts this lenient form, with unquoted keys and single quotes: all
        // seven weekdays, one shift from 00:00 to 24:00.
        server.store("centro").add("hours", new JsonParser().parse("[{weekdays:[1,2,3,4,5,6,7],shifts:[['00:00','24:00']]}]"));
    }

    /** Screens left open would still hear the app's broadcasts in later tests (one app process here). */
    @After
    public void closeAndRestore() {
        for (ActivityController<?> screen : opened) {
            // Walks each screen through pause, stop and destroy, in lifecycle order.
            screen.pause().stop().destroy();
        }
        server.store("centro").add("hours", hours);
    }

    /** Two picanhas in the cart from the store screen, for takeout or delivered to the address; João logged in. */
    private void cartWithPicanha(Address deliverTo) {
        store = ReviewOrderTest.cartWithPicanha(deliverTo, 2); // the minimum order is R$ 20,00
        logIn("joao@example.com", "picanha123");
    }

    private static void logIn(String email, String password) {
        // As LoginPresenter keeps a login: the user in Realm, the token in the preferences.
        LoginResponse login = DeliveryApplication.getInstance().getWebservices()
                .login("tenda-do-churrasco", "centro", email, password, "teste").toBlocking().first();
        UserModel user = login.getLoginWrapper().getUser().toUserModel(Realm.getDefaultInstance());
        // The access token is set on the user before it is saved with saveWithToken.
        user.setToken(login.getLoginWrapper().getToken().getAccessToken());
        user.saveWithToken(Realm.getDefaultInstance());
    }

    private DeliveryActivity start(Intent intent) {
        // setup runs create, start and resume before the screen is returned.
        ActivityController<DeliveryActivity> screen = Robolectric.buildActivity(DeliveryActivity.class, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /** The cart button's review screen, its "Continuar" and the answer to how to pay: the payment screen it opens, once it shows the text. */
    private DeliveryActivity payFromReview(boolean online, String shown) {
        store.findViewById(R.id.floatingButton).performClick();
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        DeliveryActivity review = start(shadowOf(store).getNextStartedActivity());
        // Waits until the finish button has left its loading label and the total is shown.
        waitFor(() -> !ReviewOrderTest.finishButton(review).equals("Carregando…") && screen(review).contains("Total\nR$"));
        review.findViewById(R.id.finish_button).performClick();
        waitFor(() -> dialogTexts().contains("Como deseja pagar?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(online ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
        DeliveryActivity pay = start(shadowOf(review).getNextStartedActivity());
        // shown is a text only the expected payment screen has, such as "Cheque" in the
        // on-delivery list.
        waitFor(() -> texts(pay).contains(shown));
        return pay;
    }

    private void finish(DeliveryActivity pay, String expected) {
        int sent = server.received(ORDERS).size();
        pay.findViewById(R.id.finish_button).performClick();
        // The expected message may show on the screen or in a dialog.
        waitFor(() -> texts(pay).contains(expected) || dialogTexts().contains(expected));
        // A refused input must not send an order.
        assertEquals(sent, server.received(ORDERS).size());
    }

    private JsonObject lastOrderSent() {
        List<BackendServer.Request> sent = server.received(ORDERS);
        // The newest logged order body, parsed as JSON; with none logged, get(-1) throws.
        return new JsonParser().parse(sent.get(sent.size() - 1).body).getAsJsonObject();
    }

    /** Confirms the checkout-done dialog and opens the store screen it starts; its footer shows the order. */
    private StoreActivity confirmCheckout(Activity pay, String footer) {
        ShadowDialog.getLatestDialog().findViewById(R.id.checkout_done_button).performClick();
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        ActivityController<StoreActivity> controller = Robolectric.buildActivity(StoreActivity.class, shadowOf(pay).getNextStartedActivity()).setup();
        opened.add(controller);
        StoreActivity again = controller.get();
        waitFor(() -> texts(again).contains(footer));
        // After checkout the cart is empty.
        assertEquals(0, ItemOptionsTest.cart().getCartItems().size());
        return again;
    }

    private static String error(Activity pay, int wrapper) {
        CharSequence error = ((TextInputLayout) pay.findViewById(wrapper)).getError();
        // Returns "" for no error, so the four fields can be joined and compared as one string.
        return error == null ? "" : error.toString();
    }

    @Test
    public void payOnDeliveryInCashWithChangeThenCheckoutDoneKeepsTheOrder() {
        cartWithPicanha(null);
        DeliveryActivity pay = payFromReview(false, "Cheque");
        String screen = screen(pay);
        // Methods that ask for change come first; each shows its icon, an unknown one none.
        assertTrue(screen, screen.contains("Total\nR$ 37,80\nDinheiro\nVisa (cartão na entrega)\nMastercard (cartão na entrega)"));
        // The Dinheiro row's icon must come from the pay_money drawable.
        assertEquals(R.drawable.pay_money, shadowOf(((ImageView) ItemOptionsTest.rowOf(pay, "Dinheiro").findViewById(com.facebook.R.id.image)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, ItemOptionsTest.rowOf(pay, "Cheque").findViewById(com.facebook.R.id.image).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.change_container).getVisibility());

        // Finishing with no method chosen is refused.
        finish(pay, "Escolha uma forma de pagamento.");
        ItemOptionsTest.rowOf(pay, "Dinheiro").performClick();
        waitFor(() -> pay.findViewById(R.id.change_container).getVisibility() == View.VISIBLE);
        assertTrue(texts(pay).contains("Não preciso de troco"));
        ((TextView) pay.findViewById(R.id.change)).setText("1000");
        assertEquals("R$ 10,00", ((TextView) pay.findViewById(R.id.change)).getText().toString().replace('\u00A0', ' '));
        // Against the R$ 37,80 total, R$ 10,00 is refused, while R$ 50,00 passes below.
        finish(pay, "Valor de troco inválido");

        // Clearing the field asks for no change; what is typed next is masked as before.
        ((TextView) pay.findViewById(R.id.change)).setText("");
        ((TextView) pay.findViewById(R.id.change)).setText("5000");
        assertEquals("R$ 50,00", ((TextView) pay.findViewById(R.id.change)).getText().toString().replace('\u00A0', ' '));
        pay.findViewById(R.id.finish_button).performClick();
        waitFor(() -> dialogTexts().contains("Retire seu pedido em: Praça da Sé, 100 - Sé\nPronto em 20 min."));
        JsonObject payment = lastOrderSent().getAsJsonObject("payment");
        // The change is sent in reais, 50, not as typed cents.
        assertEquals(new JsonParser().parse("{id:1,name:'Dinheiro',type:'delivery',required_change:50}"), payment);
        // 37.8 for two picanhas as takeout, with no delivery fee.
        assertEquals(37.8, lastOrderSent().getAsJsonObject("order_values").get("total").getAsDouble(), 0.001);
        // Takeout is sent as an address whose street is the takeout label.
        assertEquals("Retirar no local", lastOrderSent().getAsJsonObject("address").get("street").getAsString());

        StoreActivity again = confirmCheckout(pay, "Último pedido");
        assertTrue(texts(again), texts(again).contains("AGUARDANDO"));
        assertTrue(screen(again), screen(again).contains("Total: R$ 37,80\nPagamento: Dinheiro\nRetirar na loja"));
        PurchaseHistoryModel kept = Realm.getDefaultInstance().where(PurchaseHistoryModel.class).findFirst();
        // The server's order id, now in the user's order list too.
        Order listed = DeliveryApplication.getInstance().getWebservices().userOrders("tenda-do-churrasco", "centro")
                .toBlocking().first().getUserOrdersResponseData().getOrders().get(0);
        // The purchase history kept locally holds the server's id for the order.
        assertEquals(listed.getId(), kept.getOrderId());
        assertEquals("2x Espeto de picanha", listed.getTextItems());
    }

    @Test
    public void noChangeNeededPassesAndARejectedSubmissionShowsTheServersMessage() {
        cartWithPicanha(null);
        DeliveryActivity pay = payFromReview(false, "Cheque");
        ItemOptionsTest.rowOf(pay, "Dinheiro").performClick();
        waitFor(() -> pay.findViewById(R.id.change_container).getVisibility() == View.VISIBLE);
        ((TextView) pay.findViewById(R.id.change)).setText("1000");
        pay.findViewById(R.id.no_change_checkbox).performClick();
        // Checking no change disables the change field.
        assertFalse(pay.findViewById(R.id.change).isEnabled());
        // The session ended elsewhere: the server refuses the order and says why.
        DeliveryApplication.getInstance().getWebservices().logout("tenda-do-churrasco", "centro", UserModel.getStoredToken()).toBlocking().first();
        pay.findViewById(R.id.finish_button).performClick();
        waitFor(() -> dialogTexts().contains("Sessão expirada. Entre de novo na sua conta."));
        // The order was still sent, with no_need_change set, before the server refused it.
        assertEquals(true, lastOrderSent().getAsJsonObject("payment").get("no_need_change").getAsBoolean());
        // A refused order leaves the cart, keeps no history and re-enables the button.
        assertEquals(1, ItemOptionsTest.cart().getCartItems().size());
        assertEquals(null, Realm.getDefaultInstance().where(PurchaseHistoryModel.class).findFirst());
        assertTrue(pay.findViewById(R.id.finish_button).isEnabled());
    }

    @Test
    public void payOnlineWithASavedCardGivingItsBillingAddressWhenTheServerAsks() {
        cartWithPicanha(null);
        DeliveryActivity pay = payFromReview(true, "Visa **** **** **** 1111 - 12/2030");
        ((Spinner) pay.findViewById(R.id.cards_spinner)).setSelection(1);
        pay.findViewById(R.id.finish_button).performClick();
        waitFor(() -> dialogTexts().contains("Precisamos do endereço de cobrança do cartão."));
        assertEquals(new JsonParser().parse("{cards_id:7002,type:'online',save_card:0,required_change:0,new_card:0,holder_name:'JOAO LIMA'}"),
                lastOrderSent().getAsJsonObject("payment"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent picker = shadowOf(pay).getNextStartedActivity();
        // The picker is told to ignore the delivery area, with "1" passed as a string.
        assertEquals("1", picker.getStringExtra("ignore_delivery_area"));
        // In the address picker, by zip code: any address will do for billing, in the delivery area or not.
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, picker).setup().get();
        ((TextView) address.findViewById(R.id.zip)).setText("01310-100");
        address.findViewById(R.id.zip_button).performClick();
        waitFor(() -> texts(address).contains("01310, Avenida Paulista, Bela Vista, São Paulo"));
        ((TextView) address.findViewById(R.id.number)).setText("1578");
        address.findViewById(R.id.confirm_address_button).performClick();
        waitFor(address::isFinishing);
        // The picker's result is handed back to the payment screen, which sends the order again.
        shadowOf(pay).receiveResult(picker, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        waitFor(() -> dialogTexts().contains("Retire seu pedido em"));
        JsonObject card = lastOrderSent().getAsJsonObject("payment").getAsJsonObject("card");
        // The zip code is sent as digits only, without its dash.
        assertEquals("Avenida Paulista|1578|01310100", card.getAsJsonObject("billing_address").get("street").getAsString() + "|"
                + card.getAsJsonObject("billing_address").get("number").getAsString() + "|" + card.getAsJsonObject("billing_address").get("zipcode").getAsString());
        StoreActivity again = confirmCheckout(pay, "Último pedido");
        assertTrue(screen(again), screen(again).contains("Total: R$ 37,80\nPagamento: Pagamento online"));
    }

    @Test
    public void payOnlineWithANewCardCheckedFieldByFieldAndSaved() {
        store = ReviewOrderTest.cartWithPicanha(ReviewOrderTest.ruaDireita(), 2);
        // A user with no saved card gets the new-card form at once, with the spinner hidden.
        logIn("maria@example.com", "churras123"); // no saved card: the new-card form shows at once
        DeliveryActivity pay = payFromReview(true, "Salvar cartão");
        assertEquals(View.GONE, pay.findViewById(R.id.cards_spinner_container).getVisibility());
        TextView holder = (TextView) pay.findViewById(R.id.card_owner_name);
        TextView number = (TextView) pay.findViewById(R.id.card_number);
        TextView cvv = (TextView) pay.findViewById(R.id.card_cvv);
        TextView expiry = (TextView) pay.findViewById(R.id.card_expire);
        // Every field starts invalid, so each finish below stops at a different field.
        holder.setText(" ");
        number.setText("5105105105105101");
        cvv.setText("12a");
        expiry.setText("1330");
        // The first field that fails is told; those before it are cleared, those after it wait.
        String[][] steps = {{"Nome do titular inválido", "", "", ""}, {"", "Número de cartão inválido", "", ""},
            {"", "", "CVV inválido", ""}, {"", "", "", "Validade inválida"}};
        Runnable[] fixes = {() -> holder.setText("MARIA SOUZA"), () -> number.setText("5105105105105100"), () -> cvv.setText("321"), () -> expiry.setText("1130")};
        for (int i = 0; i < steps.length; i++) {
            // Each refused attempt also asserts that no order was sent.
            finish(pay, steps[i][i]);
            assertEquals(String.join("|", steps[i]), error(pay, R.id.card_owner_name_container) + "|" + error(pay, R.id.card_number_container)
                    + "|" + error(pay, R.id.card_cvv_container) + "|" + error(pay, R.id.card_expire_container));
            fixes[i].run();
        }
        // The number is grouped in fours, and "1130" is shown as 11/30.
        assertEquals("5105 1051 0510 5100", number.getText().toString());
        assertEquals("11/30", expiry.getText().toString());
        pay.findViewById(R.id.save_card_checkbox).performClick();
        pay.findViewById(R.id.finish_button).performClick();
        waitFor(() -> dialogTexts().contains("Pedido recebido! Tempo de espera: de 30 a 50 minutos."));
        JsonObject payment = lastOrderSent().getAsJsonObject("payment");
        assertEquals("MARIA SOUZA", payment.get("holder_name").getAsString());
        // The expiry is sent as month 11 and two-digit year 30.
        assertEquals(new JsonParser().parse("{number:'5105105105105100',cvc:'321',exp_month:11,exp_year:30}"), payment.getAsJsonObject("card"));
        assertEquals(1, payment.get("new_card").getAsInt());
        assertEquals(1, payment.get("save_card").getAsInt());
        JsonObject address = lastOrderSent().getAsJsonObject("address");
        // Not takeout, with the address's 5.0 delivery fee.
        assertEquals("Rua Direita|50|0|5.0", address.get("street").getAsString() + "|" + address.get("number").getAsString() + "|"
                + address.get("is_takeout").getAsInt() + "|" + address.getAsJsonObject("delivery_fee").get("price").getAsDouble());
        // 42.8 = 37.8 for the items + 5.0 fee.
        assertEquals(42.8, lastOrderSent().getAsJsonObject("order_values").get("total").getAsDouble(), 0.001);
        StoreActivity again = confirmCheckout(pay, "Último pedido");
        assertTrue(screen(again), screen(again).contains("Total: R$ 42,80\nPagamento: Pagamento online\nEntregar em: Rua Direita, 50"));
        // The saved card is offered next time.
        List<Card> cards = DeliveryApplication.getInstance().getWebservices().creditCards("tenda-do-churrasco", "centro").toBlocking().first().getCardsList().getCards();
        // The new card is the last one listed.
        assertEquals("Mastercard **** **** **** 5100 - 11/30", cards.get(cards.size() - 1).toString());
    }

    @Test
    public void aScheduledOrderIsSentWithItsDateWhichTheCheckoutDoneDialogTells() {
        JsonArray notToday = new JsonArray();
        // Calendar.SUNDAY through SATURDAY is 1 to 7; every day but today is listed, so the store
        // is closed now.
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            if (day != Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                notToday.add(day);
            }
        }
        server.store("centro").add("hours", new JsonParser().parse("[{weekdays:" + notToday + ",shifts:[['11:00','15:00']]}]"));
        store = StoreScreenTest.openCentro();
        ReviewOrderTest.tapPicanha(store);
        waitFor(() -> dialogTexts().contains("A loja está fechada, mas você pode agendar seu pedido."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Calendar chosen = ReviewOrderTest.pickSchedule(store, 2);
        ReviewOrderTest.addPicanha(store, ReviewOrderTest.choose(store, null), 2);
        logIn("joao@example.com", "picanha123");
        DeliveryActivity pay = payFromReview(false, "Cheque");
        ItemOptionsTest.rowOf(pay, "Visa (cartão na entrega)").performClick();
        pay.findViewById(R.id.finish_button).performClick();
        // Formatted with the app's DateHelper, so it matches the dialog text.
        String date = DateHelper.formatDateTime(pay, chosen.getTimeInMillis());
        waitFor(() -> dialogTexts().contains("Pedido agendado para " + date + ".\nRetire seu pedido em: Praça da Sé, 100 - Sé"));
        JsonObject scheduling = lastOrderSent().getAsJsonObject("scheduling_order");
        // %tF gives the yyyy-MM-dd date and %<tR reuses the same Calendar for HH:mm.
        assertEquals(String.format("%tF|%<tR", chosen), scheduling.get("date").getAsString() + "|" + scheduling.get("hour").getAsString());
        StoreActivity again = confirmCheckout(pay, "Último pedido");
        assertTrue(screen(again), screen(again).contains("AGENDADO"));
    }
}
