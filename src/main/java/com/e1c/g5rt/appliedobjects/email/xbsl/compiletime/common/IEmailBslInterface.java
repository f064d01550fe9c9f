/*
 * Declares the operations a runtime email value must provide: building it from bytes or by
 * constructor, managing recipient lists, headers, attachments and text, serialising it, and
 * reading or setting its simple properties. The type parameter T is the implementation's own email
 * class, passed as thisRef. fromBytes and constructor take no thisRef because they produce a new
 * value. Every method returns Object, so even the add and set methods yield a value.
 */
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

    Object fromBytes(ByteString emailBytes);

    /**
     * Recipients are passed as Object, so the implementation decides which shapes of argument it
     * accepts.
     */
    Object addRecipientsTo(T thisRef, Object recipients);

    Object addRecipientsCc(T thisRef, Object recipients);

    Object addRecipientsBcc(T thisRef, Object recipients);

    Object addReplyTo(T thisRef, Object repliesTo);

    Object setRecipientsMeth(T thisRef, Object recipients);

    Object setCCRecipientsMeth(T thisRef, Object recipients);

    Object setBccRecipientsMeth(T thisRef, Object recipients);

    Object setReplyToMeth(T thisRef, Object repliesTo);

    Object setFromMeth(T thisRef, Object from);

    Object addHeader(T thisRef, String name, Object value);

    Object setHeader(T thisRef, String name, Object value);

    Object removeHeader(T thisRef, String name);

    Object clearHeaders(T thisRef);

    Object getFirstHeader(T thisRef, String name);

    Object getAllHeaders(T thisRef, String name);

    /**
     * Attaching a file is the only attachment operation that also receives the calling process.
     * Its name, contentType, id and inlineInText arguments correspond to the four read-only
     * properties of the attachment description.
     */
    Object attachFile(T thisRef, Object file, String name, String contentType, String id, Boolean inlineInText, IBslProcess bslProcess);

    Object attachData(T thisRef, Object data, String name, String contentType, String id, Boolean inlineInText);

    Object removeAttachment(T thisRef, String id);

    /**
     * The text kind is taken as the enum type, and so is the value of setImportance below. The
     * other setters take Object.
     */
    Object setTextAsString(T thisRef, String text, EmailTextKindG5Enum textKind);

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

    Object setSubject(T thisRef, Object value);

    Object setMessageId(T thisRef, Object value);

    Object setImportance(T thisRef, EmailImportanceG5Enum value);

    Object setContentType(T thisRef, Object value);

    Object constructor(Object from, Object recipients, Object subject);
}
