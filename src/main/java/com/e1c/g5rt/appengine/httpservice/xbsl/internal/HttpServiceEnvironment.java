/*
 * Maps the HTTP-service types to the meta-objects that describe them to the script compiler and
 * runtime. Four singleton types are matched by identity: service, services, request and response.
 * Any per-project service type is then matched by class. Each call creates a new meta-object, and
 * unknown types yield null. Both environment factories return the single shared instance.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5Type;
import com.e1c.g5rt.appengine.httpservice.common.HttpServicesG5Type;
import com.e1c.g5rt.appengine.httpservice.common.types.HttpServiceRequestG5Type;
import com.e1c.g5rt.appengine.httpservice.common.types.HttpServiceResponseG5Type;
import com.e1c.g5rt.appengine.httpservice.xbsl.compiletime.HttpServiceRequestRtMetaObject;
import com.e1c.g5rt.appengine.httpservice.xbsl.compiletime.HttpServiceResponseRtMetaObject;
import com.e1c.g5rt.appengine.httpservice.xbsl.compiletime.HttpServiceRtMetaObject;
import com.e1c.g5rt.appengine.httpservice.xbsl.compiletime.HttpServicesRtMetaObject;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.metaobjects.HttpServiceBslImpl;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.metaobjects.HttpServiceMetaObject;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.metaobjects.HttpServiceRequestBslImpl;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.metaobjects.HttpServiceResponseBslImpl;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.metaobjects.HttpServicesBslImpl;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IMetaObject;

/**
 * Environment of runtime, contains metaobjects related of current runtime.
 */
@ProcessScope
public final class HttpServiceEnvironment implements IBslEnvironmentPart
{

    /**
     * The only instance. The private constructor stops any others from being created.
     */
    public static final HttpServiceEnvironment INSTANCE = new HttpServiceEnvironment();

    private HttpServiceEnvironment()
    {
    }

    @Override
    public IMetaObject getMetaObjectWithoutModuleMethods(
        final G5TypeSpec type, final ICompileEnvironment env)
    {
        // Identity checks work because each of these types is a singleton instance.
        if (type == HttpServiceG5Type.INSTANCE)
        {
            return new HttpServiceRtMetaObject(HttpServiceBslImpl.INSTANCE);
        }
        else if (type == HttpServicesG5Type.INSTANCE)
        {
            return new HttpServicesRtMetaObject(HttpServicesBslImpl.INSTANCE);
        }
        else if (type == HttpServiceRequestG5Type.INSTANCE)
        {
            return new HttpServiceRequestRtMetaObject(HttpServiceRequestBslImpl.INSTANCE);
        }
        else if (type == HttpServiceResponseG5Type.INSTANCE)
        {
            // Unlike the other branches, the response type gets a new implementation object on
            // every call rather than a shared singleton.
            return new HttpServiceResponseRtMetaObject(new HttpServiceResponseBslImpl());
        }
        else if (type instanceof HttpServiceG5ProjectType)
        {
            return new HttpServiceMetaObject((HttpServiceG5ProjectType)type);
        }
        // Null means this part does not describe the type, which leaves it to other environment
        // parts.
        return null;
    }

}
