package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Runs constructor number N of a runtime meta-object.
 */
public interface IMetaConstructorInvocationDemux {

    /**
     * A meta-object without constructors has no number to run.
     */
    default Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
