/*
 * Contract for building a revocation list. The constructor fixes the issuer and the start time,
 * addRevokedCertificate records entries by serial number, date and reason, and setNextUpdate sets
 * the next update. createCertificateRevocationList takes a key and a hash algorithm to produce the
 * list.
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
 * Implementation of the members that {@link CertificateRevocationListGeneratorRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICertificateRevocationListGeneratorBslInterface<T> {

    /**
     * Serial numbers are raw bytes and dates are Instants; only the reason stays untyped.
     */
    Object addRevokedCertificate(T thisRef, ByteString serialNumber, Instant revocationDate, Object revocationReason);

    Object createCertificateRevocationList(T thisRef, Object key, Object hashAlgorithm);

    Object getIssuer(T thisRef);

    Object getValidFrom(T thisRef);

    Object getNextUpdate(T thisRef);

    Object getRevokedCertificates(T thisRef);

    Object setNextUpdate(T thisRef, Object value);

    Object constructor(String issuer, Instant validFrom);
}
