/*
 * Declares the operations on secure connection parameter values that the script runtime calls,
 * with T as the receiver type. They come from one of two constructors, with or without stores, and
 * the certificate check flag is the only property that can be changed later.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link SecureConnectionParametersRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISecureConnectionParametersBslInterface<T> {

    Object getCertificateStore(T thisRef);

    Object getKeyStore(T thisRef);

    Object getKeyStorePassword(T thisRef);

    Object getWithoutCertificateCheck(T thisRef);

    /**
     * The only setter here; the stores and their password are fixed once construction is done.
     */
    Object setWithoutCertificateCheck(T thisRef, Boolean value);

    Object ctorWithStore(Object certificateStore, Object keyStore, String keyStorePassword);

    Object ctor();
}
