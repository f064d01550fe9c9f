/*
 * Declares the SMTP client. getInstance obtains it from the calling process; sendOne then sends a
 * single message and sendMany an array of messages. The connection parameters are passed on every
 * call.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link SmtpClientRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISmtpClientBslInterface<T> {

    Object getInstance(IBslProcess bslProcess);

    Object sendOne(T thisRef, Object connectionParameters, Object message);

    Object sendMany(T thisRef, Object connectionParameters, IG5ReadableArray messages);
}
