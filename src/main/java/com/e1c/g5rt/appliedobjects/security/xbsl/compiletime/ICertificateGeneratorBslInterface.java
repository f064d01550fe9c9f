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

    Object setSubjectAttribute(T thisRef, Object p1, Object p2);

    Object setCertificateSignaturePrivateKey(T thisRef, Object p1, Object p2);

    Object addCertificateRevocationListEndpoint(T thisRef, Object p1);

    Object toString(T thisRef, IBslProcess p1);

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

    Object setSerialNumber(T thisRef, ByteString p1);

    Object setSubject(T thisRef, String p1);

    Object setValidFrom(T thisRef, Instant p1);

    Object setValidTo(T thisRef, Instant p1);

    Object setCertificateSignatureHashAlgorithm(T thisRef, Object p1);

    Object setIssuerCertificateUrl(T thisRef, Object p1);

    Object setOcspUrl(T thisRef, Object p1);

    Object constructor(Object p0, Object p1, Object p2);
}
