/*
 * Declares the operations on signature verifier values that the script runtime calls, with T as
 * the receiver type. A verifier is built from a crypto provider and a signature, then checks data
 * and reports the certificates and the signing instant.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link SignatureVerifierRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISignatureVerifierBslInterface<T> {

    Object verify(T thisRef, Object data);

    Object getCertificates(T thisRef);

    Object getCryptoProvider(T thisRef);

    Object getSignatureInstant(T thisRef);

    Object constructorFromCertificate(Object cryptoProvider, Object signature);
}
