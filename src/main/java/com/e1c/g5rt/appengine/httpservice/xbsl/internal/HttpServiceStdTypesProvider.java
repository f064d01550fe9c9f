/*
 * Supplies the standard types of the HTTP service environment to the type system: the request and
 * response types, registered for the desktop server environment. It is one process-scoped part
 * among the standard type providers. It is created through injection and has no dependencies.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.httpservice.common.types.HttpServiceRequestG5Type;
import com.e1c.g5rt.appengine.httpservice.common.types.HttpServiceResponseG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Провайдер типов среды Http-сервиса.
 */
@ProcessScope
public final class HttpServiceStdTypesProvider
    implements IStdTypesProviderPart
{

    /**
     * Конструктор.
     */
    @Inject
    HttpServiceStdTypesProvider()
    {
        // do nothing
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
    {
        // The same container is built for every compatibility mode, because cmptMode does not take
        // part in the result.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(DesktopServerEnvironmentType.class,
                HttpServiceRequestG5Type.INSTANCE,
                HttpServiceResponseG5Type.INSTANCE);
    }

}
