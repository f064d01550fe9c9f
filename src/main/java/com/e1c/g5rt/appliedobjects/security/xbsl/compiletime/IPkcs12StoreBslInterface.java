/*
 * Declares the operations on PKCS#12 store values that the script runtime calls, with T as the
 * receiver type. A store is made empty, from data or from a file, and every way of reading or
 * saving one takes a password.
 */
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

    Object toBytes(T thisRef, String password);

    Object writeToStream(T thisRef, Object stream, String password);

    /**
     * Of the saving methods, only the file one receives the running script process, as does the
     * file constructor below.
     */
    Object writeToFile(T thisRef, Object file, String password, IBslProcess bslProcess);

    Object constructor();

    Object constructorFromData(Object data, String password);

    Object constructorFromFile(Object file, String password, IBslProcess bslProcess);
}
