/*
 * Extends the HTTP request type at compile time with a SetBody/УстановитьТело method. The method
 * takes one parameter, Body/Тело, of the binary-object type. A single shared instance carries the
 * method definition.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestG5Type;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;

public final class HttpRequestCtMetaObjectExtension extends CtMetaObjectExtension {

    public static final BslCtMetaFunction SET_BODY_FROM_BINARY_DATA = new BslCtMetaFunction(
        HttpRequestG5Type.INSTANCE,
        "SetBody", "УстановитьТело",
        ImmutableList.of(HttpRequestG5Type.INSTANCE),
        ImmutableList.of(BslMetaParameter.param("Body", "Тело", BinaryObjectG5Type.INSTANCE))
    );
    public static final HttpRequestCtMetaObjectExtension INSTANCE = new HttpRequestCtMetaObjectExtension();

    private HttpRequestCtMetaObjectExtension() {
        // Unlike ColorsCtMetaObjectExtension, this uses the one-list superclass constructor and
        // passes only the one-function list.
        super(Collections.singletonList(SET_BODY_FROM_BINARY_DATA));
    }

}
