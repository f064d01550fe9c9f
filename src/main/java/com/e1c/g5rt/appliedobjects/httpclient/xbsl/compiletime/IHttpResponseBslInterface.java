/*
 * Contract behind the HTTP response type: the status code, reason, body and headers of a value,
 * plus close, the only member that also receives the calling process.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link HttpResponseRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IHttpResponseBslInterface<T> {

    Object close(T thisRef, IBslProcess bslProcess);

    Object getStatusCode(T thisRef);

    Object getReason(T thisRef);

    Object getBody(T thisRef);

    Object getHeaders(T thisRef);
}
