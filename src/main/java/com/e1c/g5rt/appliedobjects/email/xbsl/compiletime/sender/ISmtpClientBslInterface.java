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

    Object getInstance(IBslProcess p0);

    Object sendOne(T thisRef, Object p1, Object p2);

    Object sendMany(T thisRef, Object p1, IG5ReadableArray p2);
}
