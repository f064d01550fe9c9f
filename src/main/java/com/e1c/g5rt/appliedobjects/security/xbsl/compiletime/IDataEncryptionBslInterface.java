/*
 * Contract for encryption and decryption in two styles. Static one-shot methods take the data, a
 * key, an algorithm or transformation, and a provider. Alternatively, an object built by an
 * asymmetric or symmetric constructor gathers data through addData and finishes with getResult.
 * The symmetric variants add an initialization vector argument.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;
import java.util.List;

/**
 * Implementation of the members that {@link DataEncryptionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IDataEncryptionBslInterface<T> {

    Object addData(T thisRef, Object data);

    /**
     * Takes data in addition to the receiver, just as addData does.
     */
    Object getResult(T thisRef, Object data);

    Object encryptAsymmetric(Object data, Object key, Object algorithm, Object cryptoProvider);

    Object decryptAsymmetric(Object data, Object key, Object algorithm, Object cryptoProvider);

    Object encryptSymmetric(Object data, Object key, Object transformation, Object cryptoProvider, Object initializationVector);

    Object decryptSymmetric(Object data, Object key, Object transformation, Object cryptoProvider, Object initializationVector);

    Object getCryptoProvider(T thisRef);

    Object getAlgorithm(T thisRef);

    Object getOperation(T thisRef);

    /**
     * The constructors take the crypto operation as their first argument, and getOperation reads
     * it back.
     */
    Object constructorAsymmetric(Object cryptoOperation, Object key, Object algorithm, Object cryptoProvider);

    Object constructorSymmetric(Object cryptoOperation, Object key, Object transformation, Object cryptoProvider, Object initializationVector);
}
