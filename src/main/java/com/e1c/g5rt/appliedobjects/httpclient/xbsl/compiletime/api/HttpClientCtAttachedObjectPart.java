/*
 * Supplies the compile-time global-context meta object for the HttpClient package through the
 * shared, stateless INSTANCE singleton.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtAttachedObjectsPart;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpClientGlobalContextCtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;

/**
 * Реализация {@link ICtAttachedObjectsPart}, описывает все расширения поведения
 * типов стандартного пакета HttpClient.
 */
public final class HttpClientCtAttachedObjectPart implements ICtAttachedObjectsPart {

    /**
     * Создание объекта.
     */
    public static final HttpClientCtAttachedObjectPart INSTANCE = new HttpClientCtAttachedObjectPart();

    @Override
    public IGcCtMetaObject getMetaObject() {
        // Returns the same shared meta object on every call, so no state is created per call.
        return HttpClientGlobalContextCtMetaObject.INSTANCE;
    }
}
