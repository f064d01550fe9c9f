/*
 * Lookup contract over a certificate store, declaring no methods that change it. Entries are found
 * by alias, serial number bytes or subject string, and the store can list its aliases and
 * certificates.
 */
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

    Object findCertificate(T thisRef, String alias);

    Object findBySerialNumber(T thisRef, ByteString serialNumber);

    Object findBySubject(T thisRef, String subject);

    Object contains(T thisRef, String alias);

    /**
     * Returns a primitive long count, unlike the other members, which return Object.
     */
    long size(T thisRef);
}
