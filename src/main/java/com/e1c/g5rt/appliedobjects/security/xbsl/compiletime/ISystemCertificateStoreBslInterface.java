/*
 * Declares the single operation that the script runtime calls on the system certificate store,
 * getting its instance; no type parameter is needed because nothing takes a receiver.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Implementation of the members that {@link SystemCertificateStoreRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISystemCertificateStoreBslInterface {

    Object getInstance();
}
