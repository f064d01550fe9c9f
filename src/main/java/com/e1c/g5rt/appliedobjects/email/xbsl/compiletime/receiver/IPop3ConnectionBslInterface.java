/*
 * Declares the operations of a POP3 connection, which is created by its constructor from
 * connection parameters. It reports connection state and email count, and fetches emails or
 * headers by single index, index range, index array or all at once. It also marks emails for
 * deletion and is closed with the calling process.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link Pop3ConnectionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IPop3ConnectionBslInterface<T> {

    Object connected(T thisRef);

    long emailCount(T thisRef);

    Object getEmail(T thisRef, int index);

    /**
     * The three getEmails overloads differ only in how the emails are selected, and
     * getEmailHeaders offers the same three forms.
     */
    Object getEmails(T thisRef, int startIndex, int endIndex);

    Object getEmails(T thisRef, IG5ReadableArray indexes);

    Object getEmails(T thisRef);

    Object getEmailHeaders(T thisRef, int startIndex, int endIndex);

    Object getEmailHeaders(T thisRef, IG5ReadableArray indexes);

    Object getEmailHeaders(T thisRef);

    Object markForDeletion(T thisRef, IG5ReadableArray indexes, Boolean set);

    Object close(T thisRef, IBslProcess bslProcess);

    Object getCleanOnDirectoryClosing(T thisRef);

    Object constructor(Object parameters, Boolean cleanOnDirectoryClosing, IBslProcess bslProcess);
}
