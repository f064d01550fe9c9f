package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Runs method number N of a runtime meta-object.
 */
public interface IMetaMethodInvocationDemux {

    Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess);
}
