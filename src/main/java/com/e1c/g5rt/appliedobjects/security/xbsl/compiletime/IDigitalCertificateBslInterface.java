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

    Object checkValidity(Object p0, Object p1);

    Object checkSignature(Object p0, Object p1, Object p2);

    Object makeChain(Object p0, Object p1, Object p2);

    Object breakChain(Object p0);

    Object toBytes(Object p0);

    Object writeToStream(Object p0, Object p1);

    Object writeToFile(Object p0, Object p1, IBslProcess p2);

    Object getIssuerAttributes(Object p0);

    Object getSubjectAttributes(Object p0);

    Object toString(Object p0, IBslProcess p1);

    Object getFingerprint(Object p0);

    Object getFingerprint(Object p0, HashAlgorithmG5Enum p1, Object p2);

    long getVersion(Object p0);

    Object getSerialNumber(Object p0);

    Object getIssuer(Object p0);

    Object getSubject(Object p0);

    Object getValidFrom(Object p0);

    Object getValidTo(Object p0);

    Object getPublicKey(Object p0);

    Object getIssuerCertificate(Object p0);

    Object constructorFromData(Object p0);

    Object constructorFromFile(Object p0, IBslProcess p1);
}
