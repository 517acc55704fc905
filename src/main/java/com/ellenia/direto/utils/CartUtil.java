/*
 * Computes the cart's money totals into a map keyed by name. The voucher and loyalty discounts are
 * both taken from the cart subtotal and subtracted in turn. The result is floored at zero, and
 * unless the address is takeout, the delivery fee is then computed on that discounted total.
 */
package com.ellenia.direto.utils;

import android.support.v4.util.ArrayMap;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserLoyaltyModel;

import java.util.Map;

public class CartUtil {

    public static Map<String, Double> calculateTotals(StoreModel storeCache, AddressModel addressModel) {
        Double total = 0d;
        Double voucher_discount = 0d;
        Double loyalty_discount = 0d;
        Double total_with_discount = 0d;
        Double loyalty_value = 0d;
        Double delivery_fee = 0d;
        Map<String, Double> result = new ArrayMap<>();

        // Put default values
        result.put("total", total);
        result.put("voucher_discount", voucher_discount);
        result.put("loyalty_discount", loyalty_discount);

        // On an invalid store or address the map holds only total, voucher_discount and
        // loyalty_discount, all 0; total_with_discount and delivery_fee are absent.
        if (storeCache == null || !storeCache.isValid()) return result;
        if (addressModel == null || !addressModel.isValid()) return result;

        // Calculate discount
        if (storeCache.getCart().getVoucher() != null &&
                storeCache.getCart().getVoucher().isValid() &&
                storeCache.getCart().getVoucher().getIsApplied()
                ) {
            // A percent voucher takes value percent of the subtotal, so 10 on a subtotal of 80
            // gives 8. A fixed voucher subtracts its value as is. Any other voucher type leaves
            // the discount at 0.
            if (storeCache.getCart().getVoucher().isPercent()) {
                voucher_discount = (storeCache.getCart().getSubtotal() *
                        storeCache.getCart().getVoucher().getValue())
                        / 100;
            } else if (storeCache.getCart().getVoucher().isFixed()) {
                voucher_discount = storeCache.getCart().getVoucher().getValue();
            }
        }
        total = (storeCache.getCart().getSubtotal() - voucher_discount);
        result.put("voucher_discount", voucher_discount);

        if (storeCache.getCart().getUserLoyalty() != null && storeCache.getCart().getUserLoyalty().isActive()) {
            UserLoyaltyModel loyaltyModel = storeCache.getCart().getUserLoyalty();
            // An unknown benefit type, or a benefit value that fails to parse, leaves
            // loyalty_discount at 0, because the assignment after a failed parse never runs.
            try {
                // Fixed Value
                if (loyaltyModel.getBenefitType().equals("fixed_value")) {
                    loyalty_value = Double.parseDouble(loyaltyModel.getBenefitValue());
                    loyalty_discount = loyalty_value;
                    // Percentage
                } else if (loyaltyModel.getBenefitType().equals("percentage")) {
                    // The percentage is applied to the subtotal, not to the total left after the
                    // voucher.
                    Double loyaltyAsDouble = storeCache.getCart().getSubtotal();
                    loyalty_value = Double.parseDouble(loyaltyModel.getBenefitValue());
                    loyalty_discount = (loyaltyAsDouble * loyalty_value) / 100;
                }
            } catch (NumberFormatException e) {
                // Error not handled
            }
        }
        total = total - loyalty_discount;

        result.put("loyalty_discount", loyalty_discount);

        // Set total to zero if value is negative
        total = total < 0 ? 0 : total;

        total_with_discount = total;

        result.put("total_with_discount", total_with_discount);

        // Set delivery fee according to discounts applied
        if (!addressModel.isTakeout()) {
            // Worked example: subtotal 80 with a 10% voucher and 5% loyalty gives 80 - 8 - 4 = 68,
            // and the fee is computed on 68 before being added.
            delivery_fee = addressModel.getDeliveryFee().calculateFee(total);
            total = total + delivery_fee;
        }

        result.put("delivery_fee", delivery_fee);
        result.put("total", total);

        return result;
    }
}
