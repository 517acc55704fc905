package com.ellenia.direto.loggly;

import com.google.gson.annotations.SerializedName;

/**
 * Loggly's answer to a bulk post; "ok" in status means the batch was taken.
 */
public class LogglyResponse {
    // Mended: Loggly answers {"response":"ok"}; read as "status", every taken batch counted as failed
    // and was sent again at the next flush.
    @SerializedName("response")
    String status;
}
