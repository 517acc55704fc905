package com.ellenia.direto.loggly;

/**
 * One log line as Puree buffers it and Loggly receives it (one JSON object per message).
 */
public class LogglyMessage {
    final int priority;
    final String message;
    final String stackTrace;

    public LogglyMessage(int priority, String message, String stackTrace) {
        this.priority = priority;
        this.message = message;
        this.stackTrace = stackTrace;
    }
}
