/*
 * Declares read access to an email's headers: posting date, subject, importance, the four address
 * lists, sender and message id. Each is read from the implementation's own value passed as
 * thisRef, and there are no setters.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link EmailHeadersRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IEmailHeadersBslInterface<T> {

    Object getPostingDate(T thisRef);

    Object getSubject(T thisRef);

    Object getImportance(T thisRef);

    Object getRecipients(T thisRef);

    Object getCcRecipients(T thisRef);

    Object getBccRecipients(T thisRef);

    Object getReplyTo(T thisRef);

    Object getFrom(T thisRef);

    Object getMessageId(T thisRef);
}
