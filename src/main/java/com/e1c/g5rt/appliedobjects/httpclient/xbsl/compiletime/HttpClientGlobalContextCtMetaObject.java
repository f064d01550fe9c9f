/*
 * Singleton with a private constructor, so INSTANCE is the only global context part it offers. All
 * of its behaviour comes from GcCtMetaObjectBase.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.GcCtMetaObjectBase;

/**
 * Global context part of the HttpClient package, handed out by HttpClientCtAttachedObjectPart to
 * server environments. The package names no global method or property of its own, so both lists
 * stay empty.
 */
public final class HttpClientGlobalContextCtMetaObject extends GcCtMetaObjectBase {

    public static final HttpClientGlobalContextCtMetaObject INSTANCE = new HttpClientGlobalContextCtMetaObject();

    private HttpClientGlobalContextCtMetaObject() {
    }
}
