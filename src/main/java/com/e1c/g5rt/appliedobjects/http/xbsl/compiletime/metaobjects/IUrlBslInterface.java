/*
 * Contract behind the URL type. The with-methods each take thisRef and one new part. The getters
 * read single parts, and the two text forms give encoded and plain text. withBaseUrl and
 * constructor take text and a decodeValue flag and have no thisRef.
 */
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

    Object withBaseUrl(String url, Boolean decodeValue);

    Object withSchema(T thisRef, String schema);

    Object withHost(T thisRef, String host);

    Object withPort(T thisRef, int port);

    Object withPath(T thisRef, Object path, Boolean decodeValue);

    Object withPathAddition(T thisRef, Object path, Boolean decodeValue);

    Object withRequestParameters(T thisRef, Object requestParameters);

    /**
     * This overload takes the parameters as text with a primitive decodeValue, beside the overload
     * that takes one untyped value.
     */
    Object withRequestParameters(T thisRef, String requestParameters, boolean decodeValue);

    Object withAnchor(T thisRef, String anchor, Boolean decodeValue);

    Object withEmptyRequestParameters(T thisRef);

    Object withEmptyAuthenticationData(T thisRef);

    Object toEncodedString(T thisRef);

    Object getPathSegments(T thisRef);

    Object toString(T thisRef);

    Object getSchema(T thisRef);

    Object getHost(T thisRef);

    Object getPath(T thisRef);

    /**
     * getPort alone returns a primitive long, while withPort takes an int.
     */
    long getPort(T thisRef);

    Object getUserName(T thisRef);

    Object getPassword(T thisRef);

    Object getParameters(T thisRef);

    Object getAnchor(T thisRef);

    Object constructor(String link, Boolean decodeValue);
}
