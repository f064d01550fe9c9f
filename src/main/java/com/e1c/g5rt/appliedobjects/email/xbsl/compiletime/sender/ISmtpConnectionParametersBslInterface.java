/*
 * Declares only the constructor of SMTP connection parameters, which takes server, port and
 * authentication. The interface is not generic, since none of its members takes an existing value.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link SmtpConnectionParametersRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISmtpConnectionParametersBslInterface {

    Object constructor(String server, int port, Object authentication);
}
