/*
 * Makes the SOAP service type known to the standard types provider by registering it under the
 * server environment. The compatibility mode argument is never read, so every mode gets a
 * container with the same contents. The container is rebuilt on each call, and Dagger creates the
 * instance through the injected constructor.
 */
package com.e1c.g5rt.appengine.soap.service.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServiceG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class SoapServiceXbslTypesProvider implements IStdTypesProviderPart {

    @Inject
    SoapServiceXbslTypesProvider() {}

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(IServerEnvironmentType.class, SoapServiceG5Type.INSTANCE);
    }

}
