/*
 * Declares the data hashing operations that the script runtime calls for the client form, with T
 * as the receiver type. The flow is the same as in the server form, construct, add data, read the
 * result, or hash in one call, but the algorithm is an untyped Object and there is no crypto
 * provider.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link DataHashingClientRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IDataHashingClientBslInterface<T> {

    Object addData(T thisRef, Object data);

    Object addData(T thisRef, Object data, Object encoding);

    Object hash(Object data, Object algorithm);

    Object hash(Object data, Object algorithm, Object encoding);

    Object getResult(T thisRef);

    Object constructor(Object algorithm);
}
