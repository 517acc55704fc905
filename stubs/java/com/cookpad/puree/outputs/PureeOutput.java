// Stand-in for puree's PureeOutput: where the logs of one class go.
package com.cookpad.puree.outputs;

import com.google.gson.JsonObject;

import java.util.concurrent.ScheduledExecutorService;

public abstract class PureeOutput {
    // type(): the output's name.
    public abstract String c();

    // configure(conf)
    public OutputConfiguration a(OutputConfiguration conf) {
        return conf;
    }

    public abstract void receive(JsonObject log);

    public void start(ScheduledExecutorService executor) {
    }

    public void flush() {
    }
}
