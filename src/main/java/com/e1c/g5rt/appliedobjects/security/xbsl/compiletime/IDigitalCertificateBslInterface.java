/*
 * Contract for certificate values whose receiver is typed Object rather than a type parameter.
 * Members check validity at an instant and a signature against an issuer, link or unlink an issuer
 * certificate, write the certificate as bytes, to a stream or to a file, and read its fields and
 * fingerprints.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link DigitalCertificateRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IDigitalCertificateBslInterface {

    Object checkValidity(Object thisRef, Object instant);

    Object checkSignature(Object thisRef, Object issuerCertificate, Object cryptoProvider);

    Object makeChain(Object thisRef, Object issuerCertificate, Object cryptoProvider);

    Object breakChain(Object thisRef);

    Object toBytes(Object thisRef);

    Object writeToStream(Object thisRef, Object stream);

    Object writeToFile(Object thisRef, Object file, IBslProcess bslProcess);

    Object getIssuerAttributes(Object thisRef);

    Object getSubjectAttributes(Object thisRef);

    Object toString(Object thisRef, IBslProcess bslProcess);

    /**
     * The first of two overloads; the second also names a hash algorithm from HashAlgorithmG5Enum
     * and a provider.
     */
    Object getFingerprint(Object thisRef);

    Object getFingerprint(Object thisRef, HashAlgorithmG5Enum algorithm, Object cryptoProvider);

    /**
     * The version is a primitive long, unlike the other getters.
     */
    long getVersion(Object thisRef);

    Object getSerialNumber(Object thisRef);

    Object getIssuer(Object thisRef);

    Object getSubject(Object thisRef);

    Object getValidFrom(Object thisRef);

    Object getValidTo(Object thisRef);

    Object getPublicKey(Object thisRef);

    Object getIssuerCertificate(Object thisRef);

    /**
     * The constructors take no receiver; the file variant also needs the running process.
     */
    Object constructorFromData(Object data);

    Object constructorFromFile(Object file, IBslProcess bslProcess);
}
