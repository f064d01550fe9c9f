/*
 * Declares the POP3 parameters' own members: a security parameters property with a getter and
 * setter, and a constructor. The constructor takes server, port, authentication and security
 * parameters, in the same order as the IMAP parameters constructor.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link Pop3ConnectionParametersRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IPop3ConnectionParametersBslInterface<T> {

    Object getSecurityParameters(T thisRef);

    Object setSecurityParameters(T thisRef, Object value);

    Object constructor(String server, int port, Object authentication, Object securityParameters);
}
