/*
 * Returns the client global context meta object for client environment types and null for all
 * other types, so code in other environments does not get the client globals. Unlike the
 * environment part factory, which accepts only WEB_CLIENT, this check accepts any client kind.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.ClientGlobalContextCtMetaObject;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;

import javax.inject.Inject;

@ProcessScope
public final class ClientGlobalContextFactory
        implements ICtGlobalContextPartFactory
{

    @Inject
    ClientGlobalContextFactory()
    {
    }

    @Override @Nullable
    public IGcCtMetaObject createContextPart(IEnvironmentType environmentType,
            IBslCtServices services)
    {
        // EnvironmentTypes.isAnyClient decides which types count as client; services is not used.
        if (!(EnvironmentTypes.isAnyClient(environmentType)))
        {
            return null;
        }
        return ClientGlobalContextCtMetaObject.INSTANCE;
    }

}
