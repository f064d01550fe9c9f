/*
 * Builds the compile-time global context for an environment type. It asks every injected
 * context-part factory for its part, drops null results, and wraps the rest in a new
 * AttachedCtMetaObjects on each call.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtGlobalContextResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedCtMetaObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class BslCtGlobalContextResolver implements IBslCtGlobalContextResolver
{
    private final Set<ICtGlobalContextPartFactory> contextFactories;

    @Inject
    BslCtGlobalContextResolver(
            Set<ICtGlobalContextPartFactory> contextFactories)
    {
        this.contextFactories = contextFactories;
    }

    @Override
    public AttachedCtMetaObjects getContexts(IEnvironmentType environmentType, IBslCtServices services)
    {
        final List<IGcCtMetaObject> context = new ArrayList<>(contextFactories.size());
        // Parts are collected in the set's iteration order.
        for (ICtGlobalContextPartFactory factory : contextFactories)
        {
            IGcCtMetaObject contextPart = factory.createContextPart(environmentType, services);
            // A null part means the factory contributes nothing for this environment type; when
            // every factory returns null, the context is still created, with an empty list.
            if (contextPart != null)
            {
                context.add(contextPart);
            }
        }
        return new AttachedCtMetaObjects(context);
    }
}
