/*
 * Holds one shift of a business's opening hours. The id and open-now flag may be null, but the
 * constructor rejects null for start, end and their pretty forms. Getters return the stored fields
 * unchanged. equals, hashCode and toString all cover the same six values, so two shifts with equal
 * values behave the same as map keys or set members.
 */
package com.ellenia.direto.model;

abstract class $$AutoValue_BusinessHourShift extends BusinessHourShift {

  final Long id;

  final Boolean isOpenNow;

  final String start;

  final String end;

  final String startPretty;

  final String endPretty;

  $$AutoValue_BusinessHourShift(
      Long id,
      Boolean isOpenNow,
      String start,
      String end,
      String startPretty,
      String endPretty) {
    // id and isOpenNow are stored without a null check. The four strings throw
    // NullPointerException on null, which lets equals and hashCode call methods on them directly.
    this.id = id;
    this.isOpenNow = isOpenNow;
    if (start == null) {
      throw new NullPointerException("Null start");
    }
    this.start = start;
    if (end == null) {
      throw new NullPointerException("Null end");
    }
    this.end = end;
    if (startPretty == null) {
      throw new NullPointerException("Null start_pretty");
    }
    this.startPretty = startPretty;
    if (endPretty == null) {
      throw new NullPointerException("Null end_pretty");
    }
    this.endPretty = endPretty;
  }

  @Override
  public final Long getId() {
    return id;
  }

  @Override
  public final Boolean getIsOpenNow() {
    return isOpenNow;
  }

  @Override
  public final String getStart() {
    return start;
  }

  @Override
  public final String getEnd() {
    return end;
  }

  @Override
  public final String getStartPretty() {
    return startPretty;
  }

  @Override
  public final String getEndPretty() {
    return endPretty;
  }

  @Override
  public String toString() {
    return "BusinessHourShift{"
        + "id=" + id + ", "
        + "is_open_now=" + isOpenNow + ", "
        + "start=" + start + ", "
        + "end=" + end + ", "
        + "start_pretty=" + startPretty + ", "
        + "end_pretty=" + endPretty
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BusinessHourShift) {
      BusinessHourShift that = (BusinessHourShift) o;
      // Nullable fields match only when both sides are null. The four required strings use equals
      // directly because the constructor has already ruled out null for them.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.isOpenNow == null) ? (that.getIsOpenNow() == null) : this.isOpenNow.equals(that.getIsOpenNow()))
           && (this.start.equals(that.getStart()))
           && (this.end.equals(that.getEnd()))
           && (this.startPretty.equals(that.getStartPretty()))
           && (this.endPretty.equals(that.getEndPretty()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping
    // silently, and a null field adds 0. Example: id 5 turns 1 into 1000003 ^ 5 = 1000006 before
    // isOpenNow is folded in. Reordering these steps changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (isOpenNow == null) ? 0 : this.isOpenNow.hashCode();
    h *= 1000003;
    h ^= this.start.hashCode();
    h *= 1000003;
    h ^= this.end.hashCode();
    h *= 1000003;
    h ^= this.startPretty.hashCode();
    h *= 1000003;
    h ^= this.endPretty.hashCode();
    return h;
  }

}
