/*
 * Timber tree that forwards log calls above DEBUG to Loggly through Puree. Each call becomes a
 * LogglyMessage holding the priority, the message and the throwable's printed stack trace, or an
 * empty string without one. The constructor builds a LogglyMessageBufferedOutput for the input key
 * and passes it, paired with LogglyMessage, into a Puree configuration with a one-thread scheduled
 * executor.
 */
package com.ellenia.direto.loggly;

import android.app.Application;
import android.util.Log;

import com.cookpad.puree.Puree;
import com.cookpad.puree.PureeConfiguration;

import java.util.concurrent.Executors;

import timber.log.Timber;

public class BufferedLogglyTree extends Timber.Tree {
    LogglyMessageBufferedOutput logglyOutput;

    public BufferedLogglyTree(Application application, String inputKey) {
        this.logglyOutput = new LogglyMessageBufferedOutput(inputKey);
        Puree.a(new PureeConfiguration.Builder(application).a(Executors.newScheduledThreadPool(1)).a(LogglyMessage.class, this.logglyOutput).a());
    }

    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        if (isLoggable(priority)) {
            Puree.a(new LogglyMessage(priority, message, LogglyMessageBufferedOutput.stackTraceOf(t)));
        }
    }

    // Only priorities above DEBUG are sent.
    @Override
    protected final boolean isLoggable(int priority) {
        // Example: WARN (5) and ERROR (6) pass, while VERBOSE (2) and DEBUG (3) are dropped.
        return priority > Log.DEBUG;
    }
}
