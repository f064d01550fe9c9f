/*
 * Adds the HTTP client meta object to the compile-time global context for server environments and
 * returns null for any other environment. Dagger constructs it through the @Inject constructor.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api.HttpClientCtAttachedObjectPart;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;

import javax.inject.Inject;

@ProcessScope
public class HttpClientCtGlobalContextFactory implements ICtGlobalContextPartFactory {

    @Inject
    public HttpClientCtGlobalContextFactory() {
    }

    @Override
    public IGcCtMetaObject createContextPart(IEnvironmentType environment, IBslCtServices services) {
        if (!EnvironmentTypes.isAnyServer(environment)) {
            return null;
        }

        // The meta object comes from the shared attached-object part, so every server environment
        // receives the same one.
        return HttpClientCtAttachedObjectPart.INSTANCE.getMetaObject();
    }

}
