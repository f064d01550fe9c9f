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

    Object addData(T thisRef, Object p1);

    Object addData(T thisRef, String p1, Object p2);

    Object hash(Object p0, HashAlgorithmG5Enum p1, Object p2);

    Object hash(String p0, HashAlgorithmG5Enum p1, Object p2, Object p3);

    Object getResult(T thisRef);

    Object constructor(HashAlgorithmG5Enum p0, Object p1);
}
