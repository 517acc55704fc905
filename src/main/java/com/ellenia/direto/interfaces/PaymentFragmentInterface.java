/*
 * View side of the payment screen, driven by a presenter through these calls. It shows the amount,
 * description, payment methods, saved cards, selected method and online payment form. It toggles
 * the change form and checkout, and reports feedback or the finished checkout through a dialog
 * ViewInfo. It also supplies its own Context and takes the voucher code and toolbar color as
 * strings.
 */
package com.ellenia.direto.interfaces;

import android.content.Context;
import android.text.Spanned;

import com.ellenia.direto.interfaces.views.BaseView;
import com.ellenia.direto.model.Card;
import com.ellenia.direto.model.PaymentMethod;
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData;
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder;

import java.util.List;

/**
 * View contract for the payment screen. The change (troco) form and input, and the checkout, come
 * as paired show/hide and enable/disable calls.
 */
public interface PaymentFragmentInterface extends BaseView {
    void enableChangeInput();

    void switchToNewCard();

    void disableChangeInput();

    void showChangeForm();

    void disableCheckout();

    void hideChangeForm();

    void showAmount(double amount);

    void showDescription(Spanned description);

    void showFeedback(String feedback);

    void showPaymentForm(OnlinePaymentFormData onlinePaymentFormData);

    void enableCheckout();

    void showCheckoutDone(CheckoutDoneDialogBuilder.ViewInfo viewInfo);

    void showCards(List<Card> cards);

    void showSelectedMethod(Long methodId);

    void showPaymentMethods(List<PaymentMethod> paymentMethods);

    Context getContext();

    void setVoucherCode(String voucherCode);

    void setToolbarColor(String color);
}
