/*
 * Checks the tag header value HttpsLogglyClient builds and the converter that turns a JsonArray of
 * log objects into a plain-text bulk body, with no network involved.
 */
package com.ellenia.direto.loggly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Loggly tag header and bulk body rules (job 1.25). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LogglyClientTest {

    @Test
    public void updateTagsJoinsTheFirstThreeArgumentsTrimmedAndSkipsBlanks() {
        HttpsLogglyClient client = new HttpsLogglyClient("token");
        // Only the first three arguments count: each is split on commas and trimmed and empty
        // pieces are dropped, giving "a,b,c" while "ignored" is skipped.
        client.updateTags("a, b", "", " c ,", "ignored");
        assertEquals("a,b,c", client.tags);
        // With nothing left after trimming, tags becomes null rather than an empty string.
        client.updateTags(" ", "", ",");
        assertNull(client.tags);
    }

    @Test
    public void bulkBodyIsOneJsonObjectPerLineAsPlainText() throws Exception {
        JsonArray logs = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("message", "line1\nline2");
        logs.add(first);
        JsonObject second = new JsonObject();
        second.addProperty("priority", 5);
        logs.add(second);
        RequestBody body = (RequestBody) new JsonObjectsNewLineSeparated.Converter()
                .convert(new JsonObjectsNewLineSeparated(logs));
        Buffer sink = new Buffer();
        body.writeTo(sink);
        assertEquals("text/plain", body.contentType().toString());
        // The newline inside the message is escaped in the JSON, so each object still takes
        // exactly one line, and every line, the last included, ends with a newline.
        assertEquals("{\"message\":\"line1\\nline2\"}\n{\"priority\":5}\n", sink.readUtf8());
    }
}
