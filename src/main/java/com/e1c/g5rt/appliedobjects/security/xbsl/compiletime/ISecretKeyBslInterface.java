/*
 * Declares the operations on secret key values that the script runtime calls, with T as the
 * receiver type: reading the key's data, algorithm and text form, plus a constructor from data,
 * algorithm and crypto provider that needs no receiver.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;
import java.util.List;

/**
 * Implementation of the members that {@link SecretKeyRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISecretKeyBslInterface<T> {

    Object getData(T thisRef);

    Object toString(T thisRef);

    Object getAlgorithm(T thisRef);

    Object constructor(Object data, Object algorithm, Object cryptoProvider);
}
