package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Runs method number N of a runtime meta-object.
 */
public interface IMetaMethodInvocationDemux {

    /**
     * A meta-object without methods has no number to run.
     */
    default Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
