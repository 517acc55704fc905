/*
 * Converts business-hour shift values to and from JSON objects for Gson. GsonTypeAdapter looks up
 * one adapter per field when it is built. write emits the fields under snake_case keys. read
 * collects keys in any order into locals, then builds one AutoValue_BusinessHourShift from them.
 * The abstract class only forwards its six constructor arguments to its parent, in the same order.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BusinessHourShift extends $$AutoValue_BusinessHourShift {
    $AutoValue_BusinessHourShift(final Long id, final Boolean isOpenNow, final String start, final String end, final String startPretty, final String endPretty) {
        super(id, isOpenNow, start, end, startPretty, endPretty);
    }

    /**
     * Keeps no per-call state besides the field adapters; each read works only on its own locals.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BusinessHourShift> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<Boolean> isOpenNowAdapter;
        private final TypeAdapter<String> startAdapter;
        private final TypeAdapter<String> endAdapter;
        private final TypeAdapter<String> startPrettyAdapter;
        private final TypeAdapter<String> endPrettyAdapter;

        /**
         * Each adapter is looked up once here, not on every call. The four String fields get
         * separate fields even though they are requested with the same class.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.isOpenNowAdapter = gson.getAdapter(Boolean.class);
            this.startAdapter = gson.getAdapter(String.class);
            this.endAdapter = gson.getAdapter(String.class);
            this.startPrettyAdapter = gson.getAdapter(String.class);
            this.endPrettyAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final BusinessHourShift object) throws IOException {
            // id and is_open_now are left out entirely when null. start, end, start_pretty and
            // end_pretty are always named, so a null there goes to the String adapter, which
            // writes a JSON null unless the writer drops null members.
            jsonWriter.beginObject();
            if (object.getId() != null){
                jsonWriter.name("id");
                this.idAdapter.write(jsonWriter, object.getId());
            }
            if (object.getIsOpenNow() != null){
                jsonWriter.name("is_open_now");
                this.isOpenNowAdapter.write(jsonWriter, object.getIsOpenNow());
            }
            jsonWriter.name("start");
            this.startAdapter.write(jsonWriter, object.getStart());
            jsonWriter.name("end");
            this.endAdapter.write(jsonWriter, object.getEnd());
            jsonWriter.name("start_pretty");
            this.startPrettyAdapter.write(jsonWriter, object.getStartPretty());
            jsonWriter.name("end_pretty");
            this.endPrettyAdapter.write(jsonWriter, object.getEndPretty());
            jsonWriter.endObject();
        }

        @Override
        public BusinessHourShift read(final JsonReader jsonReader) throws IOException {
            // Expects the reader to be at an object start; beginObject throws
            // IllegalStateException for anything else, including a JSON null in place of the
            // shift.
            jsonReader.beginObject();
            Long id = null;
            Boolean isOpenNow = null;
            String start = null;
            String end = null;
            String startPretty = null;
            String endPretty = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value is consumed and the local keeps its null, so {"start":null} reads
                // the same as a missing start key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        id = this.idAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_open_now": {
                        isOpenNow = this.isOpenNowAdapter.read(jsonReader);
                        continue;
                    }
                    case "start": {
                        start = this.startAdapter.read(jsonReader);
                        continue;
                    }
                    case "end": {
                        end = this.endAdapter.read(jsonReader);
                        continue;
                    }
                    case "start_pretty": {
                        startPretty = this.startPrettyAdapter.read(jsonReader);
                        continue;
                    }
                    case "end_pretty": {
                        endPretty = this.endPrettyAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped whole, nested values included. A repeated key
                    // overwrites the earlier value, so the last occurrence wins.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // Any key missing from the input reaches the constructor as null.
            return new AutoValue_BusinessHourShift(id, isOpenNow, start, end, startPretty, endPretty);
        }
    }
}
