package com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link UrlRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IUrlBslInterface<T> {

    Object withBaseUrl(String p0, Boolean p1);

    Object withSchema(T thisRef, String p1);

    Object withHost(T thisRef, String p1);

    Object withPort(T thisRef, int p1);

    Object withPath(T thisRef, Object p1, Boolean p2);

    Object withPathAddition(T thisRef, Object p1, Boolean p2);

    Object withRequestParameters(T thisRef, Object p1);

    Object withRequestParameters(T thisRef, String p1, boolean p2);

    Object withAnchor(T thisRef, String p1, Boolean p2);

    Object withEmptyRequestParameters(T thisRef);

    Object withEmptyAuthenticationData(T thisRef);

    Object toEncodedString(T thisRef);

    Object getPathSegments(T thisRef);

    Object toString(T thisRef);

    Object getSchema(T thisRef);

    Object getHost(T thisRef);

    Object getPath(T thisRef);

    long getPort(T thisRef);

    Object getUserName(T thisRef);

    Object getPassword(T thisRef);

    Object getParameters(T thisRef);

    Object getAnchor(T thisRef);

    Object constructor(String p0, Boolean p1);
}
