package com.ellenia.direto.loggly;

import com.google.gson.annotations.SerializedName;

/**
 * Loggly's answer to a bulk post; "ok" in status means the batch was taken.
 */
public class LogglyResponse {
    // Loggly answers {"response":"ok"}.
    @SerializedName("response")
    String status;
}
