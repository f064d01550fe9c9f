package com.e1c.g5rt.xbsl.mogen.rtlib;

/**
 * A compile-time member that knows its number in the runtime meta-object's dispatch switch.
 */
public interface IMetaInDemux {

    int getNumberInDemux();
}
