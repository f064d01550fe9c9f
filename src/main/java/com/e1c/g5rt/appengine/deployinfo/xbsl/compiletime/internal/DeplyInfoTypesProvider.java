/*
 * Publishes the deployment-info type to the standard type registry under the desktop-server
 * environment type only. getTypes builds a fresh container on each call and ignores the
 * compatibility mode, so every mode receives the same single type. Process scope keeps one
 * provider per process.
 */
package com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.DeploymentInfoG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class DeplyInfoTypesProvider implements IStdTypesProviderPart {

    @Inject
    DeplyInfoTypesProvider() {
        // Package private CTOR.
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(DesktopServerEnvironmentType.class, DeploymentInfoG5Type.INSTANCE);
    }

}
