// Stand-in for puree's OutputConfiguration: how often a buffered output flushes, how many logs go in
// one batch and how often a failed batch is retried.
package com.cookpad.puree.outputs;

public final class OutputConfiguration {
    long flushIntervalMillis = 60_000;
    int logsPerRequest = 100;
    int maxRetryCount = 5;

    // The three setters the caller calls show no values (lost); each keeps its value.
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
