/*
 * Exercises the Realm models on the default instance after TestDevice.setUp: saving the stub
 * backend's "centro" store and reading it back with its settings, address and empty cart, adding
 * and removing a cart line built from the backend's catalog, and logging out. BRAND, api, idle and
 * savedStore are package-visible so CartTotalsTest can reuse them. The main looper is idled after
 * saving so queued work finishes before objects are checked.
 */
package com.ellenia.direto.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.io.InvoiceModel;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserModel;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Iterator;

/** The stored models on the app's default Realm: the store, its cart, the user and an async read. */
@RunWith(RobolectricTestRunner.class)
public class StoreCartRealmTest {

    /**
     * Brand slug passed as the first argument of every webservice call in these tests.
     */
    static final String BRAND = "tenda-do-churrasco";

    private Realm realm;

    @Before
    public void setUp() {
        TestDevice.setUp();
        realm = Realm.getDefaultInstance();
    }

    /**
     * Uses the application's own Webservices instance, so these tests go through the same client
     * the app does.
     */
    static Webservices api() {
        return DeliveryApplication.getInstance().getWebservices();
    }

    /**
     * Runs everything currently queued on Robolectric's main looper, so posted work finishes
     * before the caller checks results.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The store of the backend's "centro", saved as StorePresenter saves it and read back by id. */
    static StoreModel savedStore(Realm realm) {
        Store info = api().storeInfo(BRAND, "centro").toBlocking().first().getStore();
        StoreModel.saveStore(realm, info);
        StoreModel store = StoreModel.findById(realm, info.getStoreId());
        // The store found by id is returned only after the main looper runs, giving queued work
        // from the save a chance to finish.
        idle();
        return store;
    }

    @Test
    public void savedStoreIsReadBackByIdWithSettingsAddressAndCart() {
        StoreModel store = savedStore(realm);
        assertTrue(store.isValid());
        assertEquals("Tenda do Churrasco Centro", store.getName());
        assertEquals("centro", store.getEncodedName());
        assertEquals("(11) 3333-1000", store.getPhoneOrEmpty());
        assertEquals(Integer.valueOf(30), store.getMinWaitingTime());
        assertTrue(store.isDeliveryAvailable());
        assertTrue(store.isTakeoutEnabled());
        assertTrue(store.isSchedulingAvailable());
        assertEquals("#B71C1C", store.getStoreSettings().getPrimaryColor());
        assertEquals("Praça da Sé", store.getAddress().getStreet());
        assertEquals("01001000", store.getAddress().getZipcode());
        // The backend's store comes with cart id 10 and a zero subtotal.
        assertEquals(Long.valueOf(10), store.getCart().getId());
        assertEquals(0.0, store.getCart().getSubtotal(), 0);
    }

    @Test
    public void cartLinesAreAddedAndRemovedKeepingTheSubtotal() {
        CartModel cart = savedStore(realm).getCart();
        Item picanha = api().categories(BRAND, "centro").toBlocking().first().getCategoriesList()
                .getCategories().get(0).getItems().get(0);
        Property sides = api().itemProperties(BRAND, "centro", "101").toBlocking().first()
                .getPropertiesList().getProperties().get(1);
        // A line for the first item of the first category, two units at 22.9 each, with option 0
        // of the item's second property chosen once.
        CartItemModel line = new CartItemModel();
        line.setId(1L);
        line.setItem(picanha.toModel());
        line.setAmount(2);
        line.setUnitPriceValue(22.9);
        CartProperty chosen = new CartProperty(sides.toModel());
        chosen.setId(11L);
        chosen.addOption(sides.getOptions().get(0).toModel(1, false));
        line.addProperty(chosen);
        cart.addItem(realm, line);

        // The subtotal grows by amount times unit price: 2 × 22.9 = 45.8.
        assertEquals(45.8, cart.getSubtotal(), 0.001);
        CartItemModel stored = cart.getCartItems().get(0);
        assertEquals(Long.valueOf(101), stored.getItem().getId());
        assertEquals("ACTIVE", stored.getItem().getStatus());
        assertEquals("Acompanhamentos", stored.getProperties().get(0).getProperty().getName());
        assertEquals("Farofa", stored.getProperties().get(0).getOptions().get(0).getName());

        // A line priced above what the subtotal holds leaves it at 0, not below.
        realm.beginTransaction();
        // Raising the unit price to 30 means removal subtracts 60 from a subtotal of 45.8, which
        // the cart must clamp at 0.
        stored.setUnitPriceValue(30.0);
        realm.commitTransaction();
        Iterator<CartItemModel> iterator = cart.getCartItems().iterator();
        // The iterator is passed together with the line it just returned.
        cart.removeItem(realm, iterator, iterator.next());
        assertEquals(0, cart.getCartItems().size());
        assertEquals(0.0, cart.getSubtotal(), 0);
    }

    @Test
    public void logoutDeletesUsersOrdersAndInvoices() {
        UserModel user = new UserModel();
        user.setId(7L);
        user.setToken("t0k3n");
        user.saveWithToken(realm);
        PurchaseHistoryModel order = new PurchaseHistoryModel();
        order.setId(99L);
        order.saveInRealm(realm);
        new AutoValue_Invoice(1, "12345678909", null).saveToRealm(realm, 10L);
        StoreModel store = savedStore(realm);
        // A stored user with a token counts as logged in.
        assertTrue(UserModel.isLoggedIn());

        UserModel.logout(realm);
        assertFalse(UserModel.isLoggedIn());
        assertEquals(0, realm.where(UserModel.class).d().size());
        assertEquals(0, realm.where(PurchaseHistoryModel.class).d().size());
        assertEquals(0, realm.where(InvoiceModel.class).d().size());
        // Logout clears users, orders and invoices but leaves the saved store valid.
        assertTrue(store.isValid());
    }
}
