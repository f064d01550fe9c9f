/*
 * Runtime meta object for one HTTP service project type. It resolves the service instance through
 * the process's singletons provider rather than constructing it.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal.metaobjects;

import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

/**
 * Метаобъект HTTP-сервиса.
 */
public final class HttpServiceMetaObject
    extends RuntimeMetaObject<HttpServiceInstance>
{

    public HttpServiceMetaObject(HttpServiceG5ProjectType type)
    {
        super(type);
    }

    @Override
    public HttpServiceInstance getInstance(IBslProcess bslProcess)
    {
        ISingletonsProvider singletonsProvider = bslProcess.getService(ISingletonsProvider.class);
        // owner() is cast to the project type to key the singleton lookup; if the stored singleton
        // is not an HttpServiceInstance, the cast throws ClassCastException.
        return (HttpServiceInstance)singletonsProvider.getSingleton(((HttpServiceG5ProjectType)owner()));
    }

}
