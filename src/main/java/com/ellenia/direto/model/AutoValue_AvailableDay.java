/*
 * Converts AvailableDay values to and from JSON objects with Gson, field by field under snake_case
 * keys. The constructor passes all seven values to the parent class. read collects them from the
 * stream into locals and then builds one instance, while write emits them in a fixed order. The
 * int and boolean fields fall back to 0 and false when their key is missing or null.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

final class AutoValue_AvailableDay extends $AutoValue_AvailableDay {

  AutoValue_AvailableDay(
      Date date,
      int weekday_id,
      int day,
      int month_id,
      int year,
      boolean is_today,
      List<String> available_hours) {
    super(date, weekday_id, day, month_id, year, is_today, available_hours);
  }

  /**
   * One adapter per field is fetched when this adapter is built, so read and write reuse them
   * instead of asking Gson on each call.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AvailableDay> {
    private final TypeAdapter<Date> dateAdapter;
    private final TypeAdapter<Integer> weekday_idAdapter;
    private final TypeAdapter<Integer> dayAdapter;
    private final TypeAdapter<Integer> month_idAdapter;
    private final TypeAdapter<Integer> yearAdapter;
    private final TypeAdapter<Boolean> is_todayAdapter;
    private final TypeAdapter<List<String>> available_hoursAdapter;
    
    public GsonTypeAdapter(Gson gson) {
      this.dateAdapter = gson.getAdapter(Date.class);
      this.weekday_idAdapter = gson.getAdapter(Integer.class);
      this.dayAdapter = gson.getAdapter(Integer.class);
      this.month_idAdapter = gson.getAdapter(Integer.class);
      this.yearAdapter = gson.getAdapter(Integer.class);
      this.is_todayAdapter = gson.getAdapter(Boolean.class);
      // The anonymous TypeToken subclass keeps the List<String> element type, which a plain class
      // literal would lose to erasure.
      this.available_hoursAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public AvailableDay read(JsonReader jsonReader) throws IOException {
      // Expects the next token to start an object. Fields may come in any order, and a repeated
      // key takes its last value.
      jsonReader.beginObject();
      Date date = null;
      int weekday_id = 0;
      int day = 0;
      int month_id = 0;
      int year = 0;
      boolean is_today = false;
      List<String> available_hours = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is skipped and leaves the default in place, which also keeps the
        // Integer and Boolean adapters from returning null into an int or boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "date": {
            date = this.dateAdapter.read(jsonReader);
            break;
          }
          case "weekday_id": {
            // The Integer result is unboxed here. For {"weekday_id": 3, "day": null, "note": 1}
            // the result has weekday_id 3 and day 0, and the default branch skips note.
            weekday_id = this.weekday_idAdapter.read(jsonReader);
            break;
          }
          case "day": {
            day = this.dayAdapter.read(jsonReader);
            break;
          }
          case "month_id": {
            month_id = this.month_idAdapter.read(jsonReader);
            break;
          }
          case "year": {
            year = this.yearAdapter.read(jsonReader);
            break;
          }
          case "is_today": {
            is_today = this.is_todayAdapter.read(jsonReader);
            break;
          }
          case "available_hours": {
            available_hours = this.available_hoursAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AvailableDay(
          date, 
          weekday_id, 
          day, 
          month_id, 
          year, 
          is_today, 
          available_hours);
    }
    
    @Override
    public void write(JsonWriter jsonWriter, AvailableDay object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("date");
      this.dateAdapter.write(jsonWriter, object.getDate());
      jsonWriter.name("weekday_id");
      this.weekday_idAdapter.write(jsonWriter, object.getWeekdayId());
      jsonWriter.name("day");
      this.dayAdapter.write(jsonWriter, object.getDay());
      jsonWriter.name("month_id");
      this.month_idAdapter.write(jsonWriter, object.getMonthId());
      jsonWriter.name("year");
      this.yearAdapter.write(jsonWriter, object.getYear());
      jsonWriter.name("is_today");
      this.is_todayAdapter.write(jsonWriter, object.isToday());
      // Every field except available_hours is written on each call; a null list leaves its key out
      // of the object.
      if (object.getAvailableHours() != null) {
        jsonWriter.name("available_hours");
        this.available_hoursAdapter.write(jsonWriter, object.getAvailableHours());
      }
      jsonWriter.endObject();
    }
    
  }

}
