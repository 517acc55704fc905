package com.ellenia.direto.utils;

/**
 * A response the server sent without the data the screen needs.
 */
public class UnexpectedResponse extends Exception {

    public UnexpectedResponse() {
        super("Unexpected response");
    }
}
