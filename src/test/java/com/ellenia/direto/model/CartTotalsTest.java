/*
 * Saves the stub backend's "centro" store into Realm, fills its cart with lines, applies vouchers
 * or loyalty benefits, and stores an address with one of the store's delivery fee zones before
 * asking CartUtil for the totals map. Each test then checks five keys of that map: voucher and
 * loyalty discounts, the discounted subtotal, the fee and the grand total. Every helper takes its
 * id from one increasing counter, so each stored line, voucher, loyalty entry and address in a
 * test gets a fresh id.
 */
package com.ellenia.direto.model;

import static com.ellenia.direto.model.StoreCartRealmTest.BRAND;
import static com.ellenia.direto.model.StoreCartRealmTest.api;
import static com.ellenia.direto.model.StoreCartRealmTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserLoyaltyModel;
import com.ellenia.direto.model.io.VoucherModel;
import com.ellenia.direto.utils.CartUtil;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** CartUtil's totals over the stored cart, with discounts and fees set as ReviewOrderPresenter sets them. */
@RunWith(RobolectricTestRunner.class)
public class CartTotalsTest {

    /**
     * Indexes into the fee list the backend returns for "centro"; the tests rely on entry 0 being
     * a fixed fee of 5 and entry 1 a 10 percent fee bounded by 6 and 15.
     */
    private static final int FIXED_5 = 0;
    private static final int PERCENT_10_MIN_6_MAX_15 = 1;

    private Realm realm;
    private Store info;
    private StoreModel store;
    private List<DeliveryFee> fees;
    /**
     * Shared counter for every id the helpers assign; it starts at 0 for each test instance, so
     * the first id used is 1.
     */
    private long nextId;

    @Before
    public void setUp() {
        TestDevice.setUp();
        realm = Realm.getDefaultInstance();
        info = api().storeInfo(BRAND, "centro").toBlocking().first().getStore();
        StoreModel.saveStore(realm, info);
        store = StoreModel.findById(realm, info.getStoreId());
        idle();
        fees = api().deliveryFees(BRAND, "centro").toBlocking().first().getDeliveryFeesList().getDeliveryFees();
    }

    private void addLine(double unitPrice, int amount) {
        CartItemModel line = new CartItemModel();
        line.setId(++nextId);
        line.setAmount(amount);
        line.setUnitPriceValue(unitPrice);
        store.getCart().addItem(realm, line);
    }

    private VoucherModel applyVoucher(double value, boolean percent) {
        // The voucher found for a fresh id is edited inside a transaction because Realm objects
        // change only while one is open; isFixed is always set opposite to isPercent.
        VoucherModel voucher = VoucherModel.findById(realm, ++nextId);
        realm.beginTransaction();
        voucher.setValue(value);
        voucher.setIsFixed(!percent);
        voucher.setIsPercent(percent);
        realm.commitTransaction();
        // Activated outside the transaction above, then attached to the cart in a transaction of
        // its own.
        voucher.updateActive(realm, true);
        realm.beginTransaction();
        store.getCart().setVoucher(voucher);
        realm.commitTransaction();
        return voucher;
    }

    private void applyLoyalty(String benefitType, String benefitValue) {
        UserLoyaltyModel loyalty = UserLoyaltyModel.findById(realm, ++nextId);
        realm.beginTransaction();
        loyalty.setBenefitType(benefitType);
        loyalty.setBenefitValue(benefitValue);
        realm.commitTransaction();
        loyalty.updateActive(realm, true);
        // The cart applies the benefit itself; the loyalty test expects this to remove any voucher
        // already on the cart.
        store.getCart().applyLoyalty(realm, loyalty);
    }

    /** Totals for the store's own address, stored with the given fee zone, or as takeout. */
    private Map<String, Double> totals(int fee, boolean takeout) {
        // The store's own address rebuilt with the chosen fee zone and a takeout flag of 1 or 0,
        // given a fresh id and the store's id, then saved so CartUtil reads the stored copy.
        AddressModel address = Address.toBuilder(info.getAddress()).setDeliveryFee(fees.get(fee))
                .setIsTakeout(takeout ? 1 : 0).build().toAddressModel();
        address.setId(++nextId);
        address.setStoreId(store.getId());
        return CartUtil.calculateTotals(store, address.save(realm));
    }

    private static void assertTotals(Map<String, Double> totals, double voucher, double loyalty,
                                     double withDiscount, double fee, double total) {
        // Compared with a 0.001 tolerance because the totals are doubles.
        assertEquals(voucher, totals.get("voucher_discount"), 0.001);
        assertEquals(loyalty, totals.get("loyalty_discount"), 0.001);
        assertEquals(withDiscount, totals.get("total_with_discount"), 0.001);
        assertEquals(fee, totals.get("delivery_fee"), 0.001);
        assertEquals(total, totals.get("total"), 0.001);
    }

    @Test
    public void percentVoucherScalesTheSubtotalAndTheFixedFeeIsAdded() {
        addLine(25.0, 2);
        applyVoucher(10, true);
        // 2 × 25 = 50; 10 percent off is 5, leaving 45; the fixed fee of 5 brings the total back
        // to 50.
        assertTotals(totals(FIXED_5, false), 5, 0, 45, 5, 50);
    }

    @Test
    public void fixedVoucherAboveTheSubtotalLeavesZeroPlusTheFee() {
        addLine(10.0, 1);
        applyVoucher(15, false);
        // The voucher of 15 exceeds the subtotal of 10: the discounted amount stops at 0 while the
        // reported discount stays 15, and only the fee of 5 remains.
        assertTotals(totals(FIXED_5, false), 15, 0, 0, 5, 5);
    }

    @Test
    public void loyaltyPercentageReplacesTheVoucherAndAppliesToTheSubtotal() {
        addLine(50.0, 2);
        VoucherModel voucher = applyVoucher(10, true);
        applyLoyalty("percentage", "10");
        // isValid false shows the voucher object no longer exists in Realm once the loyalty
        // benefit was applied.
        assertFalse(voucher.isValid());
        // Subtotal 2 × 50 = 100, the 10 percent loyalty takes 10, leaving 90, plus the fee of 5.
        assertTotals(totals(FIXED_5, false), 0, 10, 90, 5, 95);
    }

    @Test
    public void percentFeeIsTakenOnTheTotalAfterAFixedLoyalty() {
        addLine(100.0, 1);
        applyLoyalty("fixed_value", "20");
        // 10% of 80, between the zone's minimum of 6 and maximum of 15.
        assertTotals(totals(PERCENT_10_MIN_6_MAX_15, false), 0, 20, 80, 8, 88);
    }

    @Test
    public void takeoutAddsNoFee() {
        addLine(30.0, 1);
        assertTotals(totals(FIXED_5, true), 0, 0, 30, 0, 30);
    }

    @Test
    public void percentFeeStopsAtTheZonesMaximumAndAnUnreadableLoyaltyTakesNothing() {
        addLine(200.0, 1);
        // A benefit value that cannot be read as a number gives no loyalty discount rather than an
        // error.
        applyLoyalty("fixed_value", "vinte");
        // 10% of 200 is 20, above the zone's maximum of 15.
        assertTotals(totals(PERCENT_10_MIN_6_MAX_15, false), 0, 0, 200, 15, 215);
    }

    @Test
    public void aVoucherNeitherPercentNorFixedTakesNothingAndASmallPercentFeeRisesToTheMinimum() {
        addLine(30.0, 1);
        VoucherModel custom = applyVoucher(10, true);
        realm.beginTransaction();
        // Clearing isPercent leaves a voucher with isFixed and isPercent both false.
        custom.setIsPercent(false);
        realm.commitTransaction();
        // 10% of 30 is 3, below the zone's minimum of 6.
        assertTotals(totals(PERCENT_10_MIN_6_MAX_15, false), 0, 0, 30, 6, 36);
    }
}
