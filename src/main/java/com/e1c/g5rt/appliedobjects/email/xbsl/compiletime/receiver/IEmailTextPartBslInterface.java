/*
 * Declares how an email text part is read: its data, encoding, text, text kind, transport encoding
 * and a parsing-error flag. It also declares a constructor from a string.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link EmailTextPartRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IEmailTextPartBslInterface<T> {

    Object getData(T thisRef);

    Object getEncoding(T thisRef);

    Object getText(T thisRef);

    Object getTextKind(T thisRef);

    Object getTransportEncoding(T thisRef);

    Object getHasParsingErrors(T thisRef);

    /**
     * The text kind is taken as Object here, whereas IEmailBslInterface.setTextAsString takes the
     * enum type.
     */
    Object constructor(String text, Object textKind, String encoding);
}
