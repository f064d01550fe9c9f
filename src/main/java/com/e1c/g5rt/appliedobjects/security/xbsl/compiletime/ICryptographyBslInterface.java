/*
 * Contract for the cryptography entry object. getInstance takes no receiver and returns that
 * object, while the other members, taking it as receiver, return a provider by name or fixed ones.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link CryptographyRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ICryptographyBslInterface<T> {

    Object getInstance();

    Object getCryptoProvider(T thisRef, String name);

    Object getCryptoPro(T thisRef);

    Object getCryptoProJcsp(T thisRef);

    Object getBouncyCastle(T thisRef);
}
