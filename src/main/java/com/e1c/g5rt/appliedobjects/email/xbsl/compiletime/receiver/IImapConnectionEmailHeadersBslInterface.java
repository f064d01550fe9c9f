/*
 * Declares the extra members of IMAP email headers: a string form, the UID returned as a primitive
 * long, and the flags. Each takes the headers value as thisRef.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link ImapConnectionEmailHeadersRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IImapConnectionEmailHeadersBslInterface<T> {

    Object bslToString(T thisRef);

    long getUid(T thisRef);

    Object getFlags(T thisRef);
}
