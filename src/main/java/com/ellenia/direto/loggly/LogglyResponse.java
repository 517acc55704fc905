package com.ellenia.direto.loggly;

/**
 * Loggly's answer to a bulk post; "ok" in status means the batch was taken.
 */
public class LogglyResponse {
    String status;
}
