/*
 * Converts BusinessHour values to and from JSON through Gson. $AutoValue_BusinessHour forwards
 * nine constructor arguments unchanged to $$AutoValue_BusinessHour, and GsonTypeAdapter maps each
 * property to a fixed snake_case key in both directions before constructing an
 * AutoValue_BusinessHour. Boxed types are used throughout, so every property can be null on both
 * read and write.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

 abstract class $AutoValue_BusinessHour extends $$AutoValue_BusinessHour {

 $AutoValue_BusinessHour(
      Long id,
      Boolean isOpen,
      String weekDay,
      Integer weekdayId,
      String shortWeekday,
      Boolean hasSecondShift,
      String hasShift,
      Boolean isToday,
      List<BusinessHourShift> shifts) {
    super(
        id,
        isOpen,
        weekDay,
        weekdayId,
        shortWeekday,
        hasSecondShift,
        hasShift,
        isToday,
        shifts);
  }

  /**
   * Several keys differ from the property names: isOpen uses is_open_now, weekDay uses weekday,
   * and hasSecondShift uses has_2nd_shift. read and write must keep the same key for each
   * property.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BusinessHour> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Boolean> isOpenNowAdapter;
    private final TypeAdapter<String> weekdayAdapter;
    private final TypeAdapter<Integer> weekdayIdAdapter;
    private final TypeAdapter<String> shortWeekdayAdapter;
    private final TypeAdapter<Boolean> has2ndShiftAdapter;
    private final TypeAdapter<String> hasShiftAdapter;
    private final TypeAdapter<Boolean> isTodayAdapter;
    private final TypeAdapter<List<BusinessHourShift>> shiftsAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.isOpenNowAdapter = gson.getAdapter(Boolean.class);
      this.weekdayAdapter = gson.getAdapter(String.class);
      this.weekdayIdAdapter = gson.getAdapter(Integer.class);
      this.shortWeekdayAdapter = gson.getAdapter(String.class);
      this.has2ndShiftAdapter = gson.getAdapter(Boolean.class);
      this.hasShiftAdapter = gson.getAdapter(String.class);
      this.isTodayAdapter = gson.getAdapter(Boolean.class);
      // The TypeToken preserves the BusinessHourShift element type, so each shift in the list is
      // handled by the adapter Gson has for that class.
      this.shiftsAdapter = gson.getAdapter(new TypeToken<List<BusinessHourShift>>() {});
    }
    @Override
    public void write(JsonWriter jsonWriter, BusinessHour object) throws IOException {
      jsonWriter.beginObject();
      // Only id and is_open_now are omitted when null. The seven later keys are always written and
      // pass any null on to their adapters.
      if (object.getId() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.getId());
      }
      if (object.isOpen() != null) {
        jsonWriter.name("is_open_now");
        isOpenNowAdapter.write(jsonWriter, object.isOpen());
      }
      // Keys are emitted in a fixed order. For example, an entry with id 3 produces id,
      // is_open_now (if set), weekday, weekday_id, short_weekday, has_2nd_shift, has_shift,
      // is_today, shifts.
      jsonWriter.name("weekday");
      weekdayAdapter.write(jsonWriter, object.getWeekDay());
      jsonWriter.name("weekday_id");
      weekdayIdAdapter.write(jsonWriter, object.getWeekdayId());
      jsonWriter.name("short_weekday");
      shortWeekdayAdapter.write(jsonWriter, object.getShortWeekday());
      jsonWriter.name("has_2nd_shift");
      has2ndShiftAdapter.write(jsonWriter, object.hasSecondShift());
      // has_shift is carried as a String, separate from the Boolean has_2nd_shift, and is passed
      // through without conversion.
      jsonWriter.name("has_shift");
      hasShiftAdapter.write(jsonWriter, object.getHasShift());
      jsonWriter.name("is_today");
      isTodayAdapter.write(jsonWriter, object.isToday());
      jsonWriter.name("shifts");
      shiftsAdapter.write(jsonWriter, object.getShifts());
      jsonWriter.endObject();
    }
    @Override
    public BusinessHour read(JsonReader jsonReader) throws IOException {
      Long id = null;
      Boolean isOpen = null;
      String weekDay = null;
      Integer weekdayId = null;
      String shortWeekday = null;
      Boolean hasSecondShift = null;
      String hasShift = null;
      Boolean isToday = null;
      List<BusinessHourShift> shifts = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so the local stays null; for the Boolean and Integer properties
        // that means null, not false or 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "is_open_now": {
            isOpen = isOpenNowAdapter.read(jsonReader);
            break;
          }
          case "weekday": {
            weekDay = weekdayAdapter.read(jsonReader);
            break;
          }
          case "weekday_id": {
            weekdayId = weekdayIdAdapter.read(jsonReader);
            break;
          }
          case "short_weekday": {
            shortWeekday = shortWeekdayAdapter.read(jsonReader);
            break;
          }
          case "has_2nd_shift": {
            hasSecondShift = has2ndShiftAdapter.read(jsonReader);
            break;
          }
          case "has_shift": {
            hasShift = hasShiftAdapter.read(jsonReader);
            break;
          }
          case "is_today": {
            isToday = isTodayAdapter.read(jsonReader);
            break;
          }
          case "shifts": {
            shifts = shiftsAdapter.read(jsonReader);
            break;
          }
          // Any other key has its value skipped whole, so extra fields in the input are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The nine values reach the constructor in declaration order, and keys never seen in the
      // input arrive as null.
      return new AutoValue_BusinessHour(
          id,
          isOpen,
          weekDay,
          weekdayId,
          shortWeekday,
          hasSecondShift,
          hasShift,
          isToday,
          shifts);
    }

  }

}
