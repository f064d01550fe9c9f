package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link Pkcs12StoreRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IPkcs12StoreBslInterface<T> {

    Object toBytes(T thisRef, String p1);

    Object writeToStream(T thisRef, Object p1, String p2);

    Object writeToFile(T thisRef, Object p1, String p2, IBslProcess p3);

    Object constructor();

    Object constructorFromData(Object p0, String p1);

    Object constructorFromFile(Object p0, String p1, IBslProcess p2);
}
