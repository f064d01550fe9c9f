/*
 * Declares the operations that the script runtime calls on the checksum object: getting its single
 * instance, and computing a CRC-32 over data as a primitive long.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link CheckSumRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICheckSumBslInterface<T> {

    Object getInstance();

    long computeCrc32(T thisRef, Object data);
}
