/*
 * Declares the operations that the script runtime calls on the Base64 encoding object, with T as
 * the receiver type. Encoding accepts either a string or a byte string with an encoding kind, and
 * decoding gives either bytes or a string in a chosen encoding.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.encoding;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link Base64EncodingRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IBase64EncodingBslInterface<T> {

    Object encodeToString(T thisRef, String inputString, Object base64EncodingKind);

    /**
     * Same as the string overload above, but for input that is already bytes.
     */
    Object encodeToString(T thisRef, ByteString data, Object base64EncodingKind);

    Object decodeToString(T thisRef, String base64String, Object encoding);

    Object decode(T thisRef, String base64String);
}
