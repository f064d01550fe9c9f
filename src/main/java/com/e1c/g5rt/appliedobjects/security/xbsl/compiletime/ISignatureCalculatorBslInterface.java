/*
 * Declares the operations on signature calculator values that the script runtime calls, with T as
 * the receiver type. A calculator is built from crypto provider, certificate, private key and hash
 * algorithm and then signs data. The time stamp service and the signature instant can be set on it
 * afterwards.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;
import org.threeten.bp.Instant;

/**
 * Implementation of the members that {@link SignatureCalculatorRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISignatureCalculatorBslInterface<T> {

    /**
     * Takes no calculator: this form and addTimeStamp below change an existing signature rather
     * than make a new one.
     */
    Object replaceCertificate(Object signature, Object certificate);

    Object addTimeStamp(Object signature, String address, Object proxy, IBslProcess bslProcess);

    /**
     * The only receiver method that also gets the running script process.
     */
    Object setTimeStampService(T thisRef, Object address, Object proxy, IBslProcess bslProcess);

    Object sign(T thisRef, Object data);

    Object getCryptoProvider(T thisRef);

    Object getCertificate(T thisRef);

    Object getPrivateKey(T thisRef);

    Object getHashAlgorithm(T thisRef);

    Object getTimeStampServiceAddress(T thisRef);

    Object getSignatureInstant(T thisRef);

    Object setSignatureInstant(T thisRef, Object value);

    Object constructor(Object cryptoProvider, Object certificate, Object privateKey, Object hashAlgorithm);
}
