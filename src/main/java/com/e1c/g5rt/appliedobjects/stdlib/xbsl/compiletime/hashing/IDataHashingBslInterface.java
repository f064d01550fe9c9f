/*
 * Declares the operations on data hashing values that the script runtime calls, with T as the
 * receiver type. Data is hashed in steps: construct with an algorithm and crypto provider, add
 * data one or more times, then read the result. The hash overloads give a one-call form with no
 * receiver.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link DataHashingRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IDataHashingBslInterface<T> {

    Object addData(T thisRef, Object data);

    /**
     * String data needs an encoding so that it can be turned into bytes first; the same holds for
     * the string hash overload.
     */
    Object addData(T thisRef, String data, Object encoding);

    Object hash(Object data, HashAlgorithmG5Enum algorithm, Object cryptoProvider);

    Object hash(String data, HashAlgorithmG5Enum algorithm, Object encoding, Object cryptoProvider);

    Object getResult(T thisRef);

    Object constructor(HashAlgorithmG5Enum algorithm, Object cryptoProvider);
}
