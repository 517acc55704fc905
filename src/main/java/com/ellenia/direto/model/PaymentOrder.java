package com.ellenia.direto.model;

public class PaymentOrder {

    public Long methodId;

    /**
     * Stays delivery unless the one-argument constructor sets another type.
     */
    public String type = "delivery";
    public String methodName;

    public Card card;

    public int saveCard = 1;

    public Double requiredChange;
    public Boolean noChangeNeeded;

    public PaymentOrder() {

    }

    public PaymentOrder(String type) {
        this.type = type;
    }

    public final Double getRequiredChange() {
        // An absent value reads as 0.0.
        return requiredChange == null ? 0.0 : requiredChange;
    }

    public final Boolean isNoChangeNeeded() {
        // An absent flag reads as false.
        return noChangeNeeded == null ? false : noChangeNeeded;
    }
}
