/*
 * Tests the item-options screen for centro (store 10): adding an item with options to the cart,
 * editing a cart line, the minimum and maximum choices per property, and Item.calculatePrice for
 * each price calculation type. The static helpers open the options screen, tap rows by their text,
 * press add-to-cart and read the cart back from Realm; AddressPickerTest reuses options, tap and
 * addToCartExpecting. Setup replaces centro's hours with an all-day schedule, and teardown puts
 * the saved element back.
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.base.DeliveryAdapterFactory;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.model.Item;
import com.ellenia.direto.model.Property;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;
import com.ellenia.tendaDoChurrasco.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

import java.util.ArrayList;
import java.util.List;

/** Item options: choosing options, the price, the choice rules and the cart line. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w360dp-h1600dp")
public class ItemOptionsTest {

    /**
     * Centro's JSON on the server, kept so restoreHours can write the original hours back.
     */
    private JsonObject centro;
    private JsonElement hours;

    /** The store open all day, so an item may be ordered whatever the time. */
    @Before
    public void openAllDay() {
        centro = TestDevice.setUp().store("centro");
        hours = centro.get("hours");
        // All seven weekdays with a single 00:00–24:00 shift, so items can be ordered at any time.
        centro.add("hours", new JsonParser().parse("[{weekdays:[1,2,3,4,5,6,7],shifts:[['00:00','24:00']]}]"));
    }

    @After
    public void restoreHours() {
        centro.add("hours", hours);
    }

    /**
     * Climbs parents until the direct child of a RecyclerView, so callers get the whole row, not
     * the text view inside it.
     */
    static View rowOf(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void tap(Activity activity, String text) {
        rowOf(activity, text).performClick();
        waitFor(() -> true);
    }

    static boolean checked(Activity activity, String text) {
        // The row's radioButton view is read as a CompoundButton for its checked state.
        return ((CompoundButton) rowOf(activity, text).findViewById(R.id.radioButton)).isChecked();
    }

    static Item item(StoreActivity store, long id) {
        for (MenuAdapter.ItemRow row : StoreScreen.fragment(store).adapter.rows) {
            // Rows of view type 2 are cast to AdapterItem; null comes back when no item row has
            // the id.
            if (row.getViewType() == 2 && ((MenuAdapter.AdapterItem) row).item.getItemId() == id) {
                return ((MenuAdapter.AdapterItem) row).item;
            }
        }
        return null;
    }

    static DeliveryActivity options(Intent intent) {
        DeliveryActivity activity = Robolectric.buildActivity(DeliveryActivity.class, intent).setup().get();
        // Waiting for the notes label means the screen's content has been laid out.
        waitFor(() -> texts(activity).contains("Observações"));
        return activity;
    }

    static void addToCartExpecting(DeliveryActivity options, String message) {
        options.findViewById(R.id.finish_button).performClick();
        // With a null message it waits for the screen to finish; otherwise it waits for that
        // validation text to appear.
        waitFor(() -> message == null ? options.isFinishing() : texts(options).contains(message));
    }

    static CartModel cart() {
        // The cart of the StoreModel with id 10, centro.
        return Realm.getDefaultInstance().where(StoreModel.class).equalTo("id", 10L).findFirst().getCart();
    }

    static String chosen(CartItemModel line) {
        // Builds "Property: <amount><name> ...;" per property, e.g. "Ponto da carne: 1Ao ponto;"
        // with no space between amount and name.
        StringBuilder text = new StringBuilder();
        for (CartProperty property : line.getProperties()) {
            text.append(property.getProperty().getName()).append(':');
            for (int i = 0; i < property.getOptions().size(); i++) {
                text.append(' ').append(property.getOptions().get(i).getAmount()).append(property.getOptions().get(i).getName());
            }
            text.append(';');
        }
        return text.toString();
    }

    @Test
    public void itemWithOptionsGoesFromTheStoreScreenIntoTheCart() {
        StoreActivity store = StoreScreenTest.openCentro();
        StoreScreenTest.row(find(store.getWindow().getDecorView(), "Espeto de picanha")).performClick();
        // Negative is takeout, which opens the options screen directly with no picker in between.
        waitFor(() -> dialogTexts().contains("Como quer receber?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        Intent intent = shadowOf(store).getNextStartedActivity();
        DeliveryActivity options = options(intent);
        assertTrue(texts(options), texts(options).contains("Ponto da carne\nEscolha um\nMal passada"));

        // Adding with nothing chosen fails on the required property first.
        addToCartExpecting(options, "Escolha ao menos 1 opção em Ponto da carne");
        // Chimichurri is tapped twice, so its amount becomes 2.
        for (String option : new String[]{"Ao ponto", "Farofa", "Mandioca", "Chimichurri", "Chimichurri", "Alho"}) {
            tap(options, option);
        }
        // A third side dish is refused: at most 2 may be chosen.
        tap(options, "Vinagrete");
        assertTrue(texts(options).contains("Escolha no máximo 2 opções em Acompanhamentos"));
        // The plus button makes the line amount 2.
        options.findViewById(R.id.button_plus).performClick();
        ((EditText) options.findViewById(R.id.notes)).setText("sem sal");
        // (18.90 + Farofa 2.00 + Mandioca 4.00 + sauces averaged (2 × 3.00 + 1.00) / 3) × 2
        waitFor(() -> texts(options).contains("54,47"));
        addToCartExpecting(options, null);
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());

        CartItemModel line = cart().getCartItems().get(0);
        assertEquals(1, cart().getCartItems().size());
        assertEquals(Long.valueOf(101), line.getItem().getId());
        assertEquals(Integer.valueOf(2), line.getAmount());
        // 18.90 + 2.00 + 4.00 + (2 × 3.00 + 1.00) / 3 = 27.2333 per unit, and twice that gives the
        // 54.4667 subtotal.
        assertEquals(27.2333, line.getUnitPrice(), 0.0001);
        assertEquals(54.4667, cart().getSubtotal(), 0.0001);
        assertEquals("sem sal", line.getComments());
        assertEquals("Ponto da carne: 1Ao ponto;Acompanhamentos: 1Farofa 1Mandioca;Molhos: 2Chimichurri 1Alho;", chosen(line));

        shadowOf(store).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor(() -> texts(store).contains("Espeto de picanha adicionado ao carrinho"));
        waitFor(() -> store.findViewById(R.id.floatingButton).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editingACartLineLoadsItsChoicesAndReplacesIt() {
        StoreActivity store = StoreScreenTest.openCentro();
        // The first line is added straight from an intent, without going through the store
        // screen's tap.
        DeliveryActivity first = options(IntentsFactory.openItemOptions(store, item(store, 101L)));
        tap(first, "Mal passada");
        tap(first, "Farofa");
        addToCartExpecting(first, null);
        Long id = cart().getCartItems().get(0).getId();

        // The edit intent carries the line's id, so the screen loads its saved choices.
        DeliveryActivity edit = options(IntentsFactory.openItemOptionsForEdit(store, id));
        assertTrue(checked(edit, "Mal passada") && checked(edit, "Farofa"));
        tap(edit, "Bem passada");
        // The meat point is a single choice: picking one clears the other.
        assertTrue(!checked(edit, "Mal passada") && checked(edit, "Bem passada"));
        edit.findViewById(R.id.button_plus).performClick();
        addToCartExpecting(edit, null);

        assertEquals(1, cart().getCartItems().size());
        CartItemModel line = cart().getCartItems().get(0);
        // Same id and still one line: editing replaces the line rather than adding another.
        assertEquals(id, line.getId());
        assertEquals(Integer.valueOf(2), line.getAmount());
        assertEquals("Ponto da carne: 1Bem passada;Acompanhamentos: 1Farofa;", chosen(line));
        // 18.90 + Farofa 2.00 = 20.90 per unit, times 2 gives 41.8.
        assertEquals(41.8, cart().getSubtotal(), 0.0001);
    }

    @Test
    public void choicesKeepToEachPropertysMinimumAndMaximum() {
        StoreActivity store = StoreScreenTest.openCentro();
        // Item 201 has properties with minimums and maximums above one.
        DeliveryActivity options = options(IntentsFactory.openItemOptions(store, item(store, 201L)));
        assertTrue(!texts(options).contains("Canudo"));
        addToCartExpecting(options, "Escolha ao menos 2 opções em Sabores");
        tap(options, "Cola");
        tap(options, "Limão");
        // With two flavours needed, two single picks still fail until Cola is raised by further
        // taps.
        addToCartExpecting(options, "Escolha 2 opções em Sabores");
        tap(options, "Cola");
        tap(options, "Cola");
        // A third tap on Cola is refused: at most 2 units of one option.
        assertTrue(texts(options).contains("Escolha no máximo 2 unidades de Cola"));
        addToCartExpecting(options, "Escolha de 2 a 3 opções em Acompanhamentos..");
        tap(options, "Gelo");
        // Adding Gelo meets the side-dish range, so the line is accepted.
        addToCartExpecting(options, null);
        // 6.00 + the smaller of the chosen flavours (Cola 1.00) + Limão 0.50
        assertEquals(7.5, cart().getCartItems().get(0).getUnitPrice(), 0.0001);
    }

    @Test
    public void unitPriceAddsEachPropertysOptionsByItsCalculationType() {
        // Uses the same type adapter factory as the app so the JSON maps onto Item and Property.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(DeliveryAdapterFactory.create()).create();
        Item item = gson.fromJson("{id:1,name:'',numeric_price:10.0,formatted_price:'',type:'',title:'',encoded_name:'',"
                + "description:'',stores_id:10,status:'',original_status:'',cover_photo:'',comments:''}", Item.class);
        List<PropertyOptionAmount> chosen = new ArrayList<>();
        String[] types = {"HIGHER", "SMALLER", "SUM", "AVERAGE", "OTHER"};
        for (int i = 0; i < types.length; i++) {
            Property property = gson.fromJson("{id:'" + i + "',items_id:1,name:'',price_calculation_type:'" + types[i] + "',options:["
                    + "{id:'a" + i + "',name:'',price:3.0},{id:'b" + i + "',name:'',price:1.0},{id:'c" + i + "',name:'',price:9.0}]}", Property.class);
            // Per property, the amounts are 2 for the option at 3.0, 1 for the one at 1.0 and 0
            // for the one at 9.0.
            chosen.add(new PropertyOptionAmount(property, property.getOptions().get(0), 2));
            chosen.add(new PropertyOptionAmount(property, property.getOptions().get(1), 1));
            // The zero-amount option at 9.0 counts for no type, or HIGHER would give 9 instead of
            // 3.
            chosen.add(new PropertyOptionAmount(property, property.getOptions().get(2), 0));
        }
        // 10 + higher 3 + smaller 1 + sum (2 × 3 + 1) + average 7 / 3; other types add nothing
        assertEquals(10 + 3 + 1 + 7 + 7 / 3.0, item.calculatePrice(chosen).toBlocking().single(), 0.0001);
        // With no chosen options the price is the base 10.0 exactly.
        assertEquals(10.0, item.calculatePrice(new ArrayList<>()).toBlocking().single(), 0);
    }
}
