package com.e1c.g5.runtime.core.context.rapi;

/**
 * Single abstract method, so a lambda can serve as an implementation.
 */
public interface IG5RequestInterrupter {

    /**
     * Interrupt current request.
     */
    void interrupt();
}
