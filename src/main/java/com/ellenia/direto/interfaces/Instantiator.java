package com.ellenia.direto.interfaces;

/**
 * Creates an object only when it is needed.
 */
public interface Instantiator {
    Object instantiate();
}
