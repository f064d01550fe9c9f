/*
 * Declares the operations on password-based secret key generator values that the script runtime
 * calls, each returning a plain Object, with T as the receiver type. The constructor and the
 * second generateSecretKey form take no receiver, so they work without an existing generator.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link PasswordBasedSecretKeyGeneratorRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IPasswordBasedSecretKeyGeneratorBslInterface<T> {

    Object generateSecretKey(T thisRef, String password, Object salt);

    Object toString(T thisRef, IBslProcess bslProcess);

    Object generateSecretKey(String password, Object salt);

    Object getAlgorithm(T thisRef);

    Object getSize(T thisRef);

    Object constructor(Object algorithm, Object keySize);
}
