package com.ellenia.direto.loggly;

/**
 * A client that sends log batches to Loggly. Callback reports how one send ended.
 */
public interface ILogglyClient {
    interface Callback {
        void onSuccess();

        void onFailure();
    }
}
