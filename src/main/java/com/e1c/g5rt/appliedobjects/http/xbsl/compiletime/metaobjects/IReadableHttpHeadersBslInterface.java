/*
 * Contract that the run-time meta object calls for read-only header values: the first value, all
 * values and the presence of one header name, the list of names, and ctor, which builds a value
 * from a headers argument.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link ReadableHttpHeadersRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IReadableHttpHeadersBslInterface<T> {

    Object getFirst(T thisRef, Object headerName);

    Object getAll(T thisRef, Object headerName);

    Object contains(T thisRef, Object headerName);

    Object names(T thisRef);

    Object ctor(Object headers);
}
