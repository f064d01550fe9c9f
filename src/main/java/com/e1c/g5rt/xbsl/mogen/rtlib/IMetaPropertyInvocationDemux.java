package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Reads and writes property number N of a runtime meta-object.
 */
public interface IMetaPropertyInvocationDemux {

    Object getPropertyN(int number, Object receiver, IBslProcess bslProcess);

    void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess);
}
