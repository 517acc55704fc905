// Stand-in for puree's PureeConfiguration: the outputs registered for each log class and the
// executor they flush on.
package com.cookpad.puree;

import android.content.Context;

import com.cookpad.puree.outputs.PureeOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class PureeConfiguration {
    final Context context;
    final ScheduledExecutorService executor;
    final Map<Class<?>, List<PureeOutput>> outputs;

    PureeConfiguration(Builder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.outputs = builder.outputs;
    }

    public static final class Builder {
        final Context context;
        ScheduledExecutorService executor;
        final Map<Class<?>, List<PureeOutput>> outputs = new HashMap<>();

        public Builder(Context context) {
            this.context = context;
        }

        // executor(service)
        public Builder a(ScheduledExecutorService executor) {
            this.executor = executor;
            return this;
        }

        // register(logClass, output)
        public Builder a(Class<?> logClass, PureeOutput output) {
            List<PureeOutput> list = outputs.get(logClass);
            if (list == null) {
                list = new ArrayList<>();
                outputs.put(logClass, list);
            }
            list.add(output);
            return this;
        }

        // build()
        public PureeConfiguration a() {
            // When no executor was set, the configuration keeps null here, whereas puree's own
            // build() falls back to a background scheduled executor.
            return new PureeConfiguration(this);
        }
    }
}
