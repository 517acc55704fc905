/*
 * Immutable record of one calendar day plus its list of hour strings. The constructor requires a
 * date, keeps the int and boolean fields as primitives, and accepts a null list. equals and
 * hashCode combine all seven values in field order.
 */
package com.ellenia.direto.model;

import java.util.Date;
import java.util.List;

 abstract class $AutoValue_AvailableDay extends AvailableDay {

  private final Date date;

  private final int weekdayId;

  private final int day;

  private final int monthId;

  private final int year;

  private final boolean isToday;

  private final List<String> availableHours;

  $AutoValue_AvailableDay(
      Date date,
      int weekdayId,
      int day,
      int monthId,
      int year,
      boolean isToday,
      List<String> availableHours) {
    // Only date is checked. Besides the list it is the only reference field, and equals and
    // hashCode dereference it without a guard.
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    this.weekdayId = weekdayId;
    this.day = day;
    this.monthId = monthId;
    this.year = year;
    this.isToday = isToday;
    // The list reference is stored as passed, so later changes made through the caller's list show
    // up in getAvailableHours, equals and hashCode.
    this.availableHours = availableHours;
  }

  @Override
  public final Date getDate() {
    return date;
  }

  @Override
  public final int getWeekdayId() {
    return weekdayId;
  }

  @Override
  public final int getDay() {
    return day;
  }

  @Override
  public final int getMonthId() {
    return monthId;
  }

  @Override
  public final int getYear() {
    return year;
  }

  @Override
  public final boolean isToday() {
    return isToday;
  }

  @Override
  public final List<String> getAvailableHours() {
    return availableHours;
  }

  @Override
  public String toString() {
    return "AvailableDay{"
        + "date=" + date + ", "
        + "weekday_id=" + weekdayId + ", "
        + "day=" + day + ", "
        + "month_id=" + monthId + ", "
        + "year=" + year + ", "
        + "is_today=" + isToday + ", "
        + "available_hours=" + availableHours
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvailableDay) {
      AvailableDay that = (AvailableDay) o;
      // List equality is element by element and order-sensitive, so hours ["10:00","11:00"] and
      // ["11:00","10:00"] compare as different.
      return (this.date.equals(that.getDate()))
           && (this.weekdayId == that.getWeekdayId())
           && (this.day == that.getDay())
           && (this.monthId == that.getMonthId())
           && (this.year == that.getYear())
           && (this.isToday == that.isToday())
           && ((this.availableHours == null) ? (that.getAvailableHours() == null) : this.availableHours.equals(that.getAvailableHours()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.date.hashCode();
    h *= 1000003;
    h ^= this.weekdayId;
    h *= 1000003;
    h ^= this.day;
    h *= 1000003;
    h ^= this.monthId;
    h *= 1000003;
    h ^= this.year;
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, matching Boolean.hashCode, while the
    // ints are XORed in directly.
    h ^= this.isToday ? 1231 : 1237;
    h *= 1000003;
    h ^= (availableHours == null) ? 0 : availableHours.hashCode();
    return h;
  }

}
