/*
 * Declares the operations that the script runtime calls on the encodings object: getting its
 * single instance, with no receiver, and getting the Base64 encoder from it.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.encoding;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link EncodingsRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IEncodingsBslInterface<T> {

    Object getInstance();

    Object getBase64(T thisRef);
}
