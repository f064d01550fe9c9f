package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link CertificateStoreRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICertificateStoreBslInterface<T> {

    Object getAliases(T thisRef);

    Object getCertificates(T thisRef);

    Object findCertificate(T thisRef, String p1);

    Object findBySerialNumber(T thisRef, ByteString p1);

    Object findBySubject(T thisRef, String p1);

    Object contains(T thisRef, String p1);

    long size(T thisRef);
}
