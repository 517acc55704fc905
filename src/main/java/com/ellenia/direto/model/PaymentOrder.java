package com.ellenia.direto.model;

public class PaymentOrder {

    public Long orderId;

    /**
     * Stays delivery unless the one-argument constructor sets another mode.
     */
    public String mode = "delivery";
    public String note;

    public Card card;

    public int installments = 1;

    public Double amount;
    public Boolean paid;

    public PaymentOrder() {

    }

    public PaymentOrder(String mode) {
        this.mode = mode;
    }

    public final Double getRequiredChange() {
        // An absent amount reads as 0.0.
        return amount == null ? 0.0 : amount;
    }

    public final Boolean isNoChangeNeeded() {
        // An absent paid flag reads as false.
        return paid == null ? false : paid;
    }
}
