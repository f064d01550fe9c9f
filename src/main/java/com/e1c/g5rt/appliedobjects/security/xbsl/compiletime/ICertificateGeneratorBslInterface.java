/*
 * Contract for a certificate generator whose receiver has type T. The constructor takes the key
 * algorithm, hash algorithm and crypto provider, and setters fill the serial number, subject,
 * validity, signing key, issuer certificate and endpoints. createCertificate takes only the
 * receiver, so its inputs come from state set earlier. Of the instance members, only toString also
 * needs the running process.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;
import org.threeten.bp.Instant;

/**
 * Implementation of the members that {@link CertificateGeneratorRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICertificateGeneratorBslInterface<T> {

    Object createCertificate(T thisRef);

    Object setSubjectAttribute(T thisRef, Object attribute, Object value);

    /**
     * Sets the signing key and the issuer certificate in one call, while
     * getCertificateSignaturePrivateKey and getIssuerCertificate read them back separately.
     */
    Object setCertificateSignaturePrivateKey(T thisRef, Object key, Object issuerCertificate);

    Object addCertificateRevocationListEndpoint(T thisRef, Object url);

    Object toString(T thisRef, IBslProcess bslProcess);

    Object getSerialNumber(T thisRef);

    Object getIssuer(T thisRef);

    Object getSubject(T thisRef);

    Object getValidFrom(T thisRef);

    Object getValidTo(T thisRef);

    Object getPublicKey(T thisRef);

    Object getPrivateKey(T thisRef);

    Object getCertificateSignaturePrivateKey(T thisRef);

    Object getIssuerCertificate(T thisRef);

    Object getCertificateSignatureHashAlgorithm(T thisRef);

    Object getIssuerCertificateUrl(T thisRef);

    Object getCertificateRevocationListEndpoints(T thisRef);

    Object getOcspUrl(T thisRef);

    /**
     * Serial number, subject and validity setters take concrete types, ByteString, String and
     * Instant, while the remaining setters take untyped Object.
     */
    Object setSerialNumber(T thisRef, ByteString value);

    Object setSubject(T thisRef, String value);

    Object setValidFrom(T thisRef, Instant value);

    Object setValidTo(T thisRef, Instant value);

    Object setCertificateSignatureHashAlgorithm(T thisRef, Object value);

    Object setIssuerCertificateUrl(T thisRef, Object value);

    Object setOcspUrl(T thisRef, Object value);

    /**
     * Takes no receiver; its arguments are untyped Object, so their checks fall to the
     * implementation.
     */
    Object constructor(Object algorithm, Object hashAlgorithm, Object cryptoProvider);
}
