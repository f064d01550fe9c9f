/*
 * Contract for changing a key store by alias: certificates and private keys are added or deleted.
 * A private key is stored and found under a password, and it is added together with its
 * certificate.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link KeyStoreRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IKeyStoreBslInterface<T> {

    Object addCertificate(T thisRef, String alias, Object certificate);

    Object delete(T thisRef, String alias);

    Object findPrivateKey(T thisRef, String alias, String password);

    Object addPrivateKey(T thisRef, String alias, Object key, String password, Object certificate);
}
