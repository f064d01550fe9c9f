/*
 * Contract behind the URL parameters type. It covers reads by name, the name list, two encoded
 * text forms and a plain one, and three constructors: an empty one, one from query text and one
 * from a readable map. UrlParametersBslImpl implements it over IQueryOptions.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link UrlParametersRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IUrlParametersBslInterface<T> {

    Object getFirst(T thisRef, String name);

    Object getAll(T thisRef, String name);

    Object contains(T thisRef, String name);

    Object names(T thisRef);

    Object toEncodedString(T thisRef);

    Object toFormDataString(T thisRef);

    Object toString(T thisRef);

    Object defaultConstructor();

    Object constructorByString(String query);

    Object constructor(IG5ReadableMap map);
}
