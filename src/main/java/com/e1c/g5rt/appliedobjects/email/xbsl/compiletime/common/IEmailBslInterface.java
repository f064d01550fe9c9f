package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.appliedobjects.email.common.EmailTextKindG5Enum;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailImportanceG5Enum;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link EmailRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IEmailBslInterface<T> {

    Object fromBytes(ByteString p0);

    Object addRecipientsTo(T thisRef, Object p1);

    Object addRecipientsCc(T thisRef, Object p1);

    Object addRecipientsBcc(T thisRef, Object p1);

    Object addReplyTo(T thisRef, Object p1);

    Object setRecipientsMeth(T thisRef, Object p1);

    Object setCCRecipientsMeth(T thisRef, Object p1);

    Object setBccRecipientsMeth(T thisRef, Object p1);

    Object setReplyToMeth(T thisRef, Object p1);

    Object setFromMeth(T thisRef, Object p1);

    Object addHeader(T thisRef, String p1, Object p2);

    Object setHeader(T thisRef, String p1, Object p2);

    Object removeHeader(T thisRef, String p1);

    Object clearHeaders(T thisRef);

    Object getFirstHeader(T thisRef, String p1);

    Object getAllHeaders(T thisRef, String p1);

    Object attachFile(T thisRef, Object p1, String p2, String p3, String p4, Boolean p5, IBslProcess p6);

    Object attachData(T thisRef, Object p1, String p2, String p3, String p4, Boolean p5);

    Object removeAttachment(T thisRef, String p1);

    Object setTextAsString(T thisRef, String p1, EmailTextKindG5Enum p2);

    Object getTextAsString(T thisRef);

    Object getText(T thisRef);

    Object toBytes(T thisRef);

    Object toStream(T thisRef);

    Object toString(T thisRef);

    Object getSubject(T thisRef);

    Object getAttachments(T thisRef);

    Object getMessageId(T thisRef);

    Object getImportance(T thisRef);

    Object getContentType(T thisRef);

    Object getHasEmailBodyParsingErrors(T thisRef);

    Object getPartial(T thisRef);

    Object setSubject(T thisRef, Object p1);

    Object setMessageId(T thisRef, Object p1);

    Object setImportance(T thisRef, EmailImportanceG5Enum p1);

    Object setContentType(T thisRef, Object p1);

    Object constructor(Object p0, Object p1, Object p2);
}
