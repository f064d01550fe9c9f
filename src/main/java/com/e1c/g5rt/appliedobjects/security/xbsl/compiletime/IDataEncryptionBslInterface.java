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

    Object addData(T thisRef, Object p1);

    Object getResult(T thisRef, Object p1);

    Object encryptAsymmetric(Object p0, Object p1, Object p2, Object p3);

    Object decryptAsymmetric(Object p0, Object p1, Object p2, Object p3);

    Object encryptSymmetric(Object p0, Object p1, Object p2, Object p3, Object p4);

    Object decryptSymmetric(Object p0, Object p1, Object p2, Object p3, Object p4);

    Object getCryptoProvider(T thisRef);

    Object getAlgorithm(T thisRef);

    Object getOperation(T thisRef);

    Object constructorAsymmetric(Object p0, Object p1, Object p2, Object p3);

    Object constructorSymmetric(Object p0, Object p1, Object p2, Object p3, Object p4);
}
