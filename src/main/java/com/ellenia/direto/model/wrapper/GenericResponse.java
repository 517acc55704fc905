package com.ellenia.direto.model.wrapper;

/**
 * Base of the backend replies: each carries a status and, optionally, a message.
 */
public abstract class GenericResponse {
    public abstract String getStatus();

    public abstract String getMessage();
}
