/*
 * Binds the script-level HTTP service methods to the runtime service instance through one shared
 * INSTANCE. Recomputing access permissions is delegated to the instance's own recomputation of
 * access descriptors.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal.metaobjects;

import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;
import com.e1c.g5rt.appengine.httpservice.xbsl.compiletime.IHttpServiceBslInterface;

/**
 * Реализация BSL-методов с HTTP-сервисом.
 */
public final class HttpServiceBslImpl
    implements IHttpServiceBslInterface<HttpServiceInstance>
{

    public static final HttpServiceBslImpl INSTANCE = new HttpServiceBslImpl();

    @Override
    public void recomputeAccessPermissions(HttpServiceInstance receiver)
    {
        receiver.recomputeAccessDescriptors();
    }

}
