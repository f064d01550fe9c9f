/*
 * Contract for HMAC computation in two forms: a static calculate call with data, key, algorithm
 * and provider, and a calculator built by the constructor that takes data through addData and
 * finishes with getResult. The key is typed ByteString, not Object.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;
import java.util.List;

/**
 * Implementation of the members that {@link HmacCalculatorRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IHmacCalculatorBslInterface<T> {

    Object addData(T thisRef, Object data);

    Object getResult(T thisRef, Object data);

    Object calculate(Object data, ByteString key, Object algorithm, Object cryptoProvider);

    Object getCryptoProvider(T thisRef);

    Object getAlgorithm(T thisRef);

    Object getKey(T thisRef);

    Object constructor(ByteString key, Object algorithm, Object cryptoProvider);
}
