package com.ellenia.direto.model.io;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.VoucherModelRealmProxyInterface;

/**
 * Voucher record stored with Realm. Every flag is a boxed Boolean and may be null; isFixed and
 * isPercent map null to false.
 */
public class VoucherModel extends RealmObject implements VoucherModelRealmProxyInterface {

    private Long localId;

    private Boolean used;
    private Boolean available;
    private Boolean expired;
    private Boolean active;

    private String code;
    private String description;
    private String expiresAt;
    private Double value;

    /**
     * Returns whatever realm.a yields for this id. The lookup sits between realm.b() and
     * realm.c(), so keep those three calls in this order.
     */
    public static VoucherModel findById(Realm realm, long id) {
        realm.b();
        VoucherModel object = realm.a(VoucherModel.class, id);
        realm.c();
        return object;
    }

    /**
     * A null flag reads as false, so callers never get null here.
     */
    public final Boolean isPercent() {
        return getIsPercent() != null ? getIsPercent() : false;
    }

    public final Boolean isFixed() {
        return getIsFixed() != null ? getIsFixed() : false;
    }

    /**
     * Writes the active field through setIsApplied, bracketed by realm.b() and realm.c() as in
     * findById.
     */
    public final void updateActive(Realm realm, Boolean isApplied) {
        realm.b();
        setIsApplied(isApplied);
        realm.c();
    }

    public Boolean getIsFixed() {
        return used;
    }

    /**
     * Stores into used, the field that getIsFixed and isFixed read.
     */
    public void setIsFixed(Boolean isFixed) {
        this.used = isFixed;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getIsPercent() {
        return available;
    }

    /**
     * Stores into available, the field that getIsPercent and isPercent read.
     */
    public void setIsPercent(Boolean isPercent) {
        this.available = isPercent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getLocalId() {
        return localId;
    }

    public Boolean getIsCustom() {
        return expired;
    }

    /**
     * Stores into expired, the field that getIsCustom reads.
     */
    public void setIsCustom(Boolean isCustom) {
        this.expired = isCustom;
    }

    public String getValueText() {
        return expiresAt;
    }

    /**
     * Stores into expiresAt, the field that getValueText reads.
     */
    public void setValueText(String valueText) {
        this.expiresAt = valueText;
    }

    public Boolean getIsApplied() {
        return active;
    }

    /**
     * Stores into active, the field that getIsApplied reads.
     */
    public void setIsApplied(Boolean isApplied) {
        this.active = isApplied;
    }
}
