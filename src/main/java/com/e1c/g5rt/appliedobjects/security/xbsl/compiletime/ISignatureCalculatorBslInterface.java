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

    Object replaceCertificate(Object p0, Object p1);

    Object addTimeStamp(Object p0, String p1, Object p2, IBslProcess p3);

    Object setTimeStampService(T thisRef, Object p1, Object p2, IBslProcess p3);

    Object sign(T thisRef, Object p1);

    Object getCryptoProvider(T thisRef);

    Object getCertificate(T thisRef);

    Object getPrivateKey(T thisRef);

    Object getHashAlgorithm(T thisRef);

    Object getTimeStampServiceAddress(T thisRef);

    Object getSignatureInstant(T thisRef);

    Object setSignatureInstant(T thisRef, Object p1);

    Object constructor(Object p0, Object p1, Object p2, Object p3);
}
