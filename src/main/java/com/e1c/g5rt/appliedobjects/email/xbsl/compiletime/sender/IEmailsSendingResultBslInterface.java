/*
 * Declares how a sending result is read: a success flag, a message and an exception, each taken
 * from the result value passed as thisRef.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link EmailsSendingResultRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IEmailsSendingResultBslInterface<T> {

    Object isSuccess(T thisRef);

    Object getMessage(T thisRef);

    Object getException(T thisRef);
}
