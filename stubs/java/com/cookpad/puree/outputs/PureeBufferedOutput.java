// Stand-in for puree's PureeBufferedOutput: buffers the logs it receives and sends them in batches to
// a(logs, result), on its schedule and on demand; a batch leaves the buffer when the result reports
// success, and is tried again at the next flush after a failure, up to the retry limit.
package com.cookpad.puree.outputs;

import com.cookpad.puree.async.AsyncResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class PureeBufferedOutput extends PureeOutput {
    final List<JsonObject> buffer = new ArrayList<>();
    private OutputConfiguration conf;
    private ScheduledExecutorService executor;
    private boolean sending;
    private int retries;

    // emit(logs, result)
    public abstract void a(JsonArray logs, AsyncResult result);

    @Override
    public synchronized void receive(JsonObject log) {
        buffer.add(log);
    }

    @Override
    public synchronized void start(ScheduledExecutorService executor) {
        this.executor = executor;
        this.conf = a(new OutputConfiguration());
        executor.scheduleWithFixedDelay(this::flushNow, conf.flushIntervalMillis, conf.flushIntervalMillis,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void flush() {
        if (executor != null) {
            executor.execute(this::flushNow);
        }
    }

    synchronized void flushNow() {
        if (sending || buffer.isEmpty()) {
            return;
        }
        final List<JsonObject> batch = new ArrayList<>(buffer.subList(0, Math.min(conf.logsPerRequest, buffer.size())));
        JsonArray logs = new JsonArray();
        for (JsonObject log : batch) {
            logs.add(log);
        }
        sending = true;
        a(logs, new AsyncResult() {
            @Override
            public void a() {
                synchronized (PureeBufferedOutput.this) {
                    buffer.removeAll(batch);
                    retries = 0;
                    sending = false;
                }
            }

            @Override
            public void b() {
                synchronized (PureeBufferedOutput.this) {
                    if (++retries > conf.maxRetryCount) {
                        buffer.removeAll(batch);
                        retries = 0;
                    }
                    sending = false;
                }
            }
        });
    }
}
