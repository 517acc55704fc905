// Stand-in for puree: turns each log into JSON (Gson) and hands it to the outputs registered for its
// class; flush sends what the buffered outputs hold.
package com.cookpad.puree;

import com.cookpad.puree.outputs.PureeOutput;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Puree {
    private static final Gson GSON = new Gson();
    private static PureeConfiguration configuration;

    // initialize(configuration): starts each output on the configuration's executor.
    public static synchronized void a(PureeConfiguration conf) {
        configuration = conf;
        for (PureeOutput output : outputs()) {
            output.start(conf.executor);
        }
    }

    // send(log)
    public static void a(Object log) {
        JsonObject json = GSON.toJsonTree(log).getAsJsonObject();
        List<PureeOutput> targets;
        synchronized (Puree.class) {
            if (configuration == null) {
                throw new NotInitializedException();
            }
            List<PureeOutput> registered = configuration.outputs.get(log.getClass());
            targets = registered == null ? Collections.<PureeOutput>emptyList() : new ArrayList<>(registered);
        }
        for (PureeOutput output : targets) {
            output.receive(json);
        }
    }

    // flush()
    public static void a() {
        for (PureeOutput output : outputs()) {
            output.flush();
        }
    }

    private static synchronized Set<PureeOutput> outputs() {
        if (configuration == null) {
            throw new NotInitializedException();
        }
        Set<PureeOutput> all = new LinkedHashSet<>();
        for (List<PureeOutput> list : configuration.outputs.values()) {
            all.addAll(list);
        }
        return all;
    }

    public static class NotInitializedException extends IllegalStateException {
        NotInitializedException() {
            super("Puree is not initialized");
        }
    }
}
