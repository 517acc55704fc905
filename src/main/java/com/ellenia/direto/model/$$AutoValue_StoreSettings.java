/*
 * Holds an immutable StoreSettings: a currency, four colour Strings, an acceptScheduledOrders
 * Integer and an optional showUserDocumentInvoice Boolean. The constructor rejects null for the
 * first six values in parameter order and stores the last as given. Store keeps one of these as a
 * required field and folds its toString, equals and hashCode into its own.
 */
package com.ellenia.direto.model;

/**
 * Classe base gerada pelo Auto-Value para o tipo StoreSettings.
 * A implementação da classe final deve herdar desta classe.
 */
abstract class $$AutoValue_StoreSettings extends StoreSettings {
    final String currency;
    /**
     * The colour fields are plain Strings compared with String.equals, so case matters: "#FFF" and
     * "#fff" do not match.
     */
    final String primaryColor;
    final String secondaryColor;
    final String fontColor;
    final String backgroundColor;
    /**
     * acceptScheduledOrders is a required Integer rather than a Boolean.
     */
    final Integer acceptScheduledOrders;
    final Boolean showUserDocumentInvoice;

    $$AutoValue_StoreSettings(
            String currency,
            String primaryColor,
            String secondaryColor,
            String fontColor,
            String backgroundColor,
            Integer acceptScheduledOrders,
            Boolean showUserDocumentInvoice) {
        // The first null among the six required arguments throws with a snake case name, for
        // example "Null primary_color" when currency is set and primaryColor is null.
        if (currency == null) {
            throw new NullPointerException("Null currency");
        }
        this.currency = currency;
        if (primaryColor == null) {
            throw new NullPointerException("Null primary_color");
        }
        this.primaryColor = primaryColor;
        if (secondaryColor == null) {
            throw new NullPointerException("Null secondary_color");
        }
        this.secondaryColor = secondaryColor;
        if (fontColor == null) {
            throw new NullPointerException("Null font_color");
        }
        this.fontColor = fontColor;
        if (backgroundColor == null) {
            throw new NullPointerException("Null background_color");
        }
        this.backgroundColor = backgroundColor;
        if (acceptScheduledOrders == null) {
            throw new NullPointerException("Null accept_scheduled_orders");
        }
        this.acceptScheduledOrders = acceptScheduledOrders;
        // showUserDocumentInvoice is stored unchecked and may be null.
        this.showUserDocumentInvoice = showUserDocumentInvoice;
    }

    @Override
    public final String getCurrency() {
        return currency;
    }

    @Override
    public final String getPrimaryColor() {
        return primaryColor;
    }

    @Override
    public final String getSecondaryColor() {
        return secondaryColor;
    }

    @Override
    public final String getFontColor() {
        return fontColor;
    }

    @Override
    public final String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * getAcceptScheduledOrders never returns null, so unboxing it to int cannot throw.
     */
    @Override
    public final Integer getAcceptScheduledOrders() {
        return acceptScheduledOrders;
    }

    /**
     * May return null. if (settings.getShowUserDocumentInvoice()) then throws
     * NullPointerException, while Boolean.TRUE.equals(settings.getShowUserDocumentInvoice()) does
     * not.
     */
    @Override
    public final Boolean getShowUserDocumentInvoice() {
        return showUserDocumentInvoice;
    }

    @Override
    public String toString() {
        return "StoreSettings{"
                + "currency=" + currency + ", "
                + "primary_color=" + primaryColor + ", "
                + "secondary_color=" + secondaryColor + ", "
                + "font_color=" + fontColor + ", "
                + "background_color=" + backgroundColor + ", "
                + "accept_scheduled_orders=" + acceptScheduledOrders + ", "
                + "show_user_document_invoice=" + showUserDocumentInvoice
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only showUserDocumentInvoice needs a null test, because the other six fields cannot be
        // null. A null o fails instanceof and the method returns false.
        if (o instanceof StoreSettings) {
            StoreSettings that = (StoreSettings) o;
            return this.currency.equals(that.getCurrency())
                    && this.primaryColor.equals(that.getPrimaryColor())
                    && this.secondaryColor.equals(that.getSecondaryColor())
                    && this.fontColor.equals(that.getFontColor())
                    && this.backgroundColor.equals(that.getBackgroundColor())
                    && this.acceptScheduledOrders.equals(that.getAcceptScheduledOrders())
                    && (this.showUserDocumentInvoice == null ? that.getShowUserDocumentInvoice() == null : this.showUserDocumentInvoice.equals(that.getShowUserDocumentInvoice()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme over the seven fields, with a null
        // showUserDocumentInvoice counting as 0. Store.hashCode mixes this result into its own.
        int h = 1;
        h *= 1000003;
        h ^= currency.hashCode();
        h *= 1000003;
        h ^= primaryColor.hashCode();
        h *= 1000003;
        h ^= secondaryColor.hashCode();
        h *= 1000003;
        h ^= fontColor.hashCode();
        h *= 1000003;
        h ^= backgroundColor.hashCode();
        h *= 1000003;
        h ^= acceptScheduledOrders.hashCode();
        h *= 1000003;
        h ^= (showUserDocumentInvoice == null) ? 0 : showUserDocumentInvoice.hashCode();
        return h;
    }
}
