/*
 * Maps a payment brand key to the drawable resource shown as its icon.
 */
package com.ellenia.direto.utils;

import com.ellenia.tendaDoChurrasco.R;

public class PaymentMethodUtil {

    /**
     * Returns the flag icon depending on payment brand.
     * @param paymentBrand the payment brand key
     * @return the drawable resource id, or 0 for an unknown brand
     */
    public static int getPaymentMethodIcon(String paymentBrand) {

        // The key must match a case exactly, with no trimming or case folding. A null key throws
        // NullPointerException from the string switch, and any other unmatched key falls to
        // default and yields 0, which callers must treat as no icon.
        switch (paymentBrand) {

            case "hipercard":
                return R.drawable.pay_hipercard;
            case "alelo":
                return R.drawable.pay_alelo;
            case "amex":
                return R.drawable.pay_amex;
            case "banrisul":
                return R.drawable.pay_banrisul;
            case "diners":
                return R.drawable.pay_diners;
            case "discover":
                return R.drawable.pay_discover;
            case "elo":
                return R.drawable.pay_elo;
            case "greencard_refeicao":
                return R.drawable.pay_greencard_refeicao;
            case "maestro":
                return R.drawable.pay_maestro;
            case "mastercard":
                return R.drawable.pay_mastercard;
            case "rede":
                return R.drawable.pay_rede;
            case "sodexo":
                return R.drawable.pay_sodexo;
            case "ticket":
                return R.drawable.pay_ticket;
            // A hyphen in this key corresponds to an underscore in the resource name.
            case "visa-electron":
                return R.drawable.pay_visa_electron;
            case "visa":
                return R.drawable.pay_visa;
            case "vr":
                return R.drawable.pay_vr;
            case "money":
                return R.drawable.pay_money;
            default:
                return 0;
        }
    }

}
