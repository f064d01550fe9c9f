/*
 * Process-scoped provider that registers the MDM G5 type as a standard type for the desktop-server
 * environment type only. Other environment types get no MDM type from this provider.
 */
package com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.MobileDeviceManagementG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class MDMTypesProvider implements IStdTypesProviderPart {

    @Inject
    MDMTypesProvider() {
        // Just injectable
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        // The compatibility mode is ignored, so every mode gets the same content, and a new
        // container is built on each call rather than cached.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(DesktopServerEnvironmentType.class, MobileDeviceManagementG5Type.INSTANCE);
    }

}
