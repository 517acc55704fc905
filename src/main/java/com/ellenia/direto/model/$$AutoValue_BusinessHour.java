/*
 * Business hours for one weekday: an optional id and open-now flag, plus a required weekday name,
 * weekday id, short name, two shift flags, today flag and shift list. The constructor throws a
 * NullPointerException with the snake_case field name for any required null. equals and hashCode
 * rely on that and null-check only id and isOpenNow. Getters return the stored values unchanged.
 */
package com.ellenia.direto.model;

import java.util.List;

abstract class $$AutoValue_BusinessHour extends BusinessHour {
    final Long id;
    /**
     * isOpenNow is read through isOpen() and may be null, unlike isToday.
     */
    final Boolean isOpenNow;
    final String weekday;
    final Integer weekdayId;
    final String shortWeekday;
    /**
     * has2ndShift (a Boolean, read through hasSecondShift) and hasShift (a String, read through
     * getHasShift) are independent fields, and nothing ties their values together.
     */
    final Boolean has2ndShift;
    final String hasShift;
    final Boolean isToday;
    final List<BusinessHourShift> shifts;

    /**
     * id and isOpenNow are stored without checks. An empty shifts list is accepted; only null is
     * rejected.
     */
    $$AutoValue_BusinessHour(Long id, Boolean isOpenNow, String weekday, Integer weekdayId, String shortWeekday, Boolean has2ndShift, String hasShift, Boolean isToday, List<BusinessHourShift> shifts) {
        this.id = id;
        this.isOpenNow = isOpenNow;
        if (weekday == null) {
            throw new NullPointerException("Null weekday");
        }
        this.weekday = weekday;
        if (weekdayId == null) {
            throw new NullPointerException("Null weekday_id");
        }
        this.weekdayId = weekdayId;
        if (shortWeekday == null) {
            throw new NullPointerException("Null short_weekday");
        }
        this.shortWeekday = shortWeekday;
        if (has2ndShift == null) {
            throw new NullPointerException("Null has_2nd_shift");
        }
        this.has2ndShift = has2ndShift;
        if (hasShift == null) {
            throw new NullPointerException("Null has_shift");
        }
        this.hasShift = hasShift;
        if (isToday == null) {
            throw new NullPointerException("Null is_today");
        }
        this.isToday = isToday;
        if (shifts == null) {
            throw new NullPointerException("Null shifts");
        }
        this.shifts = shifts;
    }

    @Override
    public final Long getId() {
        return this.id;
    }

    @Override
    public final Boolean isOpen() {
        return this.isOpenNow;
    }

    @Override
    public final String getWeekDay() {
        return this.weekday;
    }

    @Override
    public final Integer getWeekdayId() {
        return this.weekdayId;
    }

    @Override
    public final String getShortWeekday() {
        return this.shortWeekday;
    }

    @Override
    public final Boolean hasSecondShift() {
        return this.has2ndShift;
    }

    @Override
    public final String getHasShift() {
        // "1" or "0", sent as a string.
        return this.hasShift;
    }

    @Override
    public final Boolean isToday() {
        return this.isToday;
    }

    @Override
    public final List<BusinessHourShift> getShifts() {
        return this.shifts;
    }

    @Override
    public String toString() {
        return "BusinessHour{id=" + this.id + ", is_open_now=" + this.isOpenNow + ", weekday=" + this.weekday + ", weekday_id=" + this.weekdayId + ", short_weekday=" + this.shortWeekday + ", has_2nd_shift=" + this.has2ndShift + ", has_shift=" + this.hasShift + ", is_today=" + this.isToday + ", shifts=" + this.shifts + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BusinessHour) {
            BusinessHour that = (BusinessHour) o;
            // Nullable fields treat null as equal to null; the required ones call equals directly
            // because the constructor ruled out null. A null from another BusinessHour's getter
            // gives false, not an exception.
            if ((this.id == null ? that.getId() == null : this.id.equals(that.getId())) && (this.isOpenNow == null ? that.isOpen() == null : this.isOpenNow.equals(that.isOpen())) && this.weekday.equals(that.getWeekDay()) && this.weekdayId.equals(that.getWeekdayId()) && this.shortWeekday.equals(that.getShortWeekday()) && this.has2ndShift.equals(that.hasSecondShift()) && this.hasShift.equals(that.getHasShift()) && this.isToday.equals(that.isToday()) && this.shifts.equals(that.getShifts())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // openNowHash stays 0 when isOpenNow is null, the same as a null id contributes.
        int openNowHash = 0;
        int result = (this.id == null ? 0 : this.id.hashCode()) ^ 1000003;
        result *= 1000003;
        if (this.isOpenNow != null) {
            openNowHash = this.isOpenNow.hashCode();
        }
        // The XOR-then-multiply chain continues for each remaining field, and shifts is XORed in
        // last without a multiply. Since List.hashCode depends on order, the same shifts in a
        // different order usually hash differently.
        return ((((((((((((((result ^ openNowHash) * 1000003) ^ this.weekday.hashCode()) * 1000003) ^ this.weekdayId.hashCode()) * 1000003) ^ this.shortWeekday.hashCode()) * 1000003) ^ this.has2ndShift.hashCode()) * 1000003) ^ this.hasShift.hashCode()) * 1000003) ^ this.isToday.hashCode()) * 1000003) ^ this.shifts.hashCode();
    }
}
