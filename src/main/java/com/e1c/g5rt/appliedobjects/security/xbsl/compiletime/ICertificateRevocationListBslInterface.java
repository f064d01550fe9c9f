/*
 * Contract for a revocation list value with receiver type T. Two constructors build it from data
 * or from a file, accessors read the issuer, validity and revoked entries, and the list can be
 * written out as bytes, to a stream or to a file.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link CertificateRevocationListRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICertificateRevocationListBslInterface<T> {

    Object verifySignature(T thisRef, Object issuerCertificate);

    Object getRevokedCertificates(T thisRef);

    Object getRevokedCertificate(T thisRef, Object certificate);

    Object toBytes(T thisRef);

    Object writeToStream(T thisRef, Object stream);

    /**
     * File output, like the file constructor, also takes the running process.
     */
    Object writeToFile(T thisRef, Object file, IBslProcess bslProcess);

    Object getIssuer(T thisRef);

    Object getValidFrom(T thisRef);

    Object getNextUpdate(T thisRef);

    Object constructorFromData(Object data);

    Object constructorFromFile(Object file, IBslProcess bslProcess);
}
