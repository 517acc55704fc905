/*
 * Wraps a Gson JsonArray as a Retrofit request body in which each element sits on its own line.
 * HttpsLogglyClient's converter factory hands every body to the nested Converter. The Converter
 * writes the lines as UTF-8 into an okio Buffer and returns them as a text/plain RequestBody.
 */
package com.ellenia.direto.loggly;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public class JsonObjectsNewLineSeparated {
    private final JsonArray elements;

    public JsonObjectsNewLineSeparated(JsonArray jsonMessages) {
        this.elements = jsonMessages;
    }

    // Writes one JSON object per line; line breaks inside an object become '\r'.
    public static final class Converter implements retrofit2.Converter {
        private static final Charset CHARSET = Charset.forName("UTF-8");

        @Override
        public final Object convert(Object value) throws IOException {
            JsonObjectsNewLineSeparated messages = (JsonObjectsNewLineSeparated) value;
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), CHARSET);
            // Example: the elements {"a":1} and {"b":2} give the body {"a":1}\n{"b":2}\n, and an
            // empty array gives an empty body.
            Iterator it = messages.elements.iterator();
            while (it.hasNext()) {
                writer.append(((JsonElement) it.next()).toString().replaceAll("[\r\n]", "\r")).append("\n");
            }
            // Flushing pushes the writer's pending characters into the buffer; reading the buffer
            // before this could leave out the tail.
            writer.flush();
            return RequestBody.create(MediaType.parse("text/plain"), buffer.readByteString());
        }
    }
}
