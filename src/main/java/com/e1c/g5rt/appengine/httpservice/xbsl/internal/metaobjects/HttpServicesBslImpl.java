/*
 * Exposes the list of all HTTP services to scripts as an iterable collection. getSingleton builds
 * a new wrapper on every call, taking the service provider from the process. The wrapper asks the
 * provider for its services only on the first iteration or isEmpty check, then reuses that list
 * for the rest of its life. iterator() here just forwards to the wrapper.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal.metaobjects;

import com.e1c.g5rt.appengine.httpservice.common.HttpServicesG5Type;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;
import com.e1c.g5rt.appengine.httpservice.runtime.IHttpServiceProvider;
import com.e1c.g5rt.appengine.httpservice.xbsl.compiletime.IHttpServicesBslInterface;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Iterator;
import java.util.List;

public class HttpServicesBslImpl
    implements IHttpServicesBslInterface<HttpServicesBslImpl.HttpServicesInstance>
{

    public static final HttpServicesBslImpl INSTANCE = new HttpServicesBslImpl();

    @Override
    public HttpServicesInstance getSingleton(IBslProcess process)
    {
        return new HttpServicesInstance(process.getService(IHttpServiceProvider.class));
    }

    @Override
    public Iterator iterator(HttpServicesInstance receiver)
    {
        return receiver.iterator();
    }

    static final class HttpServicesInstance
        implements IG5Iterable<HttpServiceInstance>
    {
        final Supplier<List<HttpServiceInstance>> services;

        HttpServicesInstance(IHttpServiceProvider serviceProvider)
        {
            // Guava's memoize calls getAllServices at most once per wrapper, and later calls reuse
            // the first returned list.
            this.services = Suppliers.memoize(serviceProvider::getAllServices);
        }

        @Override
        public Iterator<HttpServiceInstance> iterator()
        {
            return this.services.get().iterator();
        }

        @Override
        public boolean isEmpty()
        {
            return this.services.get().isEmpty();
        }

        @Override
        public IG5Type getG5Type()
        {
            return HttpServicesG5Type.INSTANCE;
        }

    }

}
