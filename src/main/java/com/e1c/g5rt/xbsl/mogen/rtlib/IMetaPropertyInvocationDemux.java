package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Reads and writes property number N of a runtime meta-object.
 */
public interface IMetaPropertyInvocationDemux {

    /**
     * A meta-object without properties has no number to read.
     */
    default Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

    /**
     * Read-only and missing properties cannot be written.
     */
    default void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
